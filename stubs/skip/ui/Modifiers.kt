// Stand-in for the Skip framework's skip.ui view modifiers (no registry serves Skip).
package skip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.reflect.KClass

/** A view wrapped by a modifier; render draws the wrapped view with the modifier's work. */
open class ModifiedView(val inner: View, val render: @Composable (View, ComposeContext) -> Unit): View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) = render(inner, context)
}

/** A modifier that adds to the Compose modifier chain of the wrapped view. */
internal fun View.composeModifier(modifier: @Composable (Modifier) -> Modifier): View =
    ModifiedView(this) { v, ctx -> v.Compose(ctx.copy(modifier = modifier(ctx.modifier), rowScope = ctx.rowScope, columnScope = ctx.columnScope)) }

/** A modifier that renders the wrapped view with some composition locals provided. */
internal fun View.providing(values: @Composable () -> Array<androidx.compose.runtime.ProvidedValue<*>>): View =
    ModifiedView(this) { v, ctx -> CompositionLocalProvider(*values()) { v.Compose(ctx) } }

/** A modifier that runs a composable side effect and renders the wrapped view unchanged. */
internal fun View.effect(block: @Composable () -> Unit): View =
    ModifiedView(this) { v, ctx -> block(); v.Compose(ctx) }

/** Tag and tab item of a view, found through its modifiers by TabView and Picker. */
internal class TaggedView(inner: View, val tag: Any?, val tabItem: (() -> View)?): ModifiedView(inner, { v, ctx -> v.Compose(ctx) })

internal fun View.findTagged(): TaggedView? {
    var v: View? = this
    while (v != null) {
        if (v is TaggedView) return v
        v = (v as? ModifiedView)?.inner
    }
    return null
}

private fun Double.dp() = this.toFloat().dp

/** Padding that also takes negative lengths, which let the content overhang its frame. */
private fun Modifier.signedPadding(start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = layout { measurable, constraints ->
    val h = (start + end).roundToPx()
    val v = (top + bottom).roundToPx()
    val placeable = measurable.measure(constraints.offset(-h, -v))
    layout(constraints.constrainWidth(placeable.width + h), constraints.constrainHeight(placeable.height + v)) {
        placeable.place(start.roundToPx(), top.roundToPx())
    }
}

/** The view modifiers, as members of every view. */
interface ViewModifiers {
    private val self: View get() = this as View

    fun padding(edges: Edge.Set = Edge.Set.all, length: Double? = null): View {
        val l = (length ?: 16.0).dp()
        return self.composeModifier { m ->
            m.signedPadding(if (edges.contains(Edge.Set.leading)) l else 0.dp, if (edges.contains(Edge.Set.top)) l else 0.dp,
                if (edges.contains(Edge.Set.trailing)) l else 0.dp, if (edges.contains(Edge.Set.bottom)) l else 0.dp)
        }
    }
    fun padding(length: Double): View = padding(Edge.Set.all, length)
    fun padding(insets: EdgeInsets): View = self.composeModifier { m ->
        m.signedPadding(insets.leading.dp(), insets.top.dp(), insets.trailing.dp(), insets.bottom.dp())
    }

    fun frame(width: Double? = null, height: Double? = null, alignment: Alignment = Alignment.center): View =
        ModifiedView(self) { v, ctx ->
            var m = ctx.modifier
            if (width != null) m = m.width(width.dp())
            if (height != null) m = m.height(height.dp())
            Box(modifier = m, contentAlignment = alignment.asComposeAlignment()) { v.Compose(ctx.content()) }
        }

    fun frame(minWidth: Double? = null, idealWidth: Double? = null, maxWidth: Double? = null, minHeight: Double? = null, idealHeight: Double? = null, maxHeight: Double? = null, alignment: Alignment = Alignment.center): View =
        ModifiedView(self) { v, ctx ->
            var m = ctx.modifier
            // minWidth, idealWidth, minHeight and idealHeight are never read, and a finite maximum
            // sets an exact size here instead of the upper bound it is in SwiftUI.
            if (maxWidth == Double.POSITIVE_INFINITY) m = m.fillMaxWidth() else if (maxWidth != null) m = m.width(maxWidth.dp())
            if (maxHeight == Double.POSITIVE_INFINITY) m = m.fillMaxHeight() else if (maxHeight != null) m = m.height(maxHeight.dp())
            Box(modifier = m, contentAlignment = alignment.asComposeAlignment()) { v.Compose(ctx.content()) }
        }

    fun aspectRatio(ratio: Double? = null, contentMode: ContentMode): View =
        if (ratio == null) self else self.composeModifier { it.aspectRatio(ratio.toFloat()) }

    fun cornerRadius(radius: Double, antialiased: Boolean = true): View = self.composeModifier { it.clip(RoundedCornerShape(radius.dp())) }

    fun shadow(color: Color = Color(UIColor(0.0, 0.0, 0.0, 0.33)), radius: Double, x: Double = 0.0, y: Double = 0.0): View =
        self.composeModifier { it.shadow(radius.dp(), ambientColor = color.colorImpl(), spotColor = color.colorImpl()) }

    fun opacity(opacity: Double): View = self.composeModifier { it.alpha(opacity.toFloat()) }

    fun background(content: View, alignment: Alignment = Alignment.center): View = ModifiedView(self) { v, ctx ->
        Box(modifier = ctx.modifier, contentAlignment = alignment.asComposeAlignment()) {
            Box(modifier = Modifier.matchParentSize()) { content.Compose(ComposeContext(Modifier.matchParentSize(), ctx.stateSaver)) }
            v.Compose(ctx.content())
        }
    }

    fun background(alignment: Alignment = Alignment.center, content: () -> View): View = background(content(), alignment)

    fun overlay(alignment: Alignment = Alignment.center, content: () -> View): View = ModifiedView(self) { v, ctx ->
        Box(modifier = ctx.modifier, contentAlignment = alignment.asComposeAlignment()) {
            v.Compose(ctx.content())
            Box(modifier = Modifier.matchParentSize(), contentAlignment = alignment.asComposeAlignment()) { content().Compose(ctx.content()) }
        }
    }

    /**
     * Returns the view as it is: nothing extends into the safe area in this stub, unlike SwiftUI.
     */
    fun ignoresSafeArea(regions: SafeAreaRegions = SafeAreaRegions.all, edges: Edge.Set = Edge.Set.all): View = self

    // Text styling, handed down through composition locals.
    fun font(font: Font?): View = if (font == null) self else self.providing { arrayOf(LocalTextStyle provides font.merged(LocalTextStyle.current)) }

    fun foregroundStyle(style: ShapeStyle): View = self.providing { arrayOf(LocalContentColor provides style.asColor().colorImpl(), LocalForegroundSet provides true) }

    fun foregroundColor(color: Color?): View = if (color == null) self else foregroundStyle(color)

    fun tint(tint: Color?): View = if (tint == null) self else self.providing { arrayOf(LocalTint provides tint) }

    fun multilineTextAlignment(alignment: TextAlignment): View =
        self.providing { arrayOf(LocalTextStyle provides LocalTextStyle.current.copy(textAlign = alignment.asTextAlign())) }

    /**
     * reservesSpace is never read, so no room is kept for the full number of lines as SwiftUI
     * keeps it when the flag is true.
     */
    fun lineLimit(limit: Int?, reservesSpace: Boolean = false): View = self.providing { arrayOf(LocalLineLimit provides limit) }

    fun monospaced(isActive: Boolean = true): View =
        if (!isActive) self else self.providing { arrayOf(LocalTextStyle provides LocalTextStyle.current.copy(fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)) }

    fun buttonStyle(style: ButtonStyle): View = self.providing { arrayOf(LocalButtonStyle provides style) }

    fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View =
        self.providing { arrayOf(LocalButtonOptions provides options) }

    fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View =
        self.providing { arrayOf(LocalTopAppBarOptions provides options) }

    fun navigationStackTransitions(options: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = self

    fun material3WavyProgress(enabled: Boolean = true): View = self

    /**
     * This and scrollTargetBehavior have no effect here, while SwiftUI uses them for paging and
     * snapping in scroll views.
     */
    fun scrollTargetLayout(isEnabled: Boolean = true): View = self

    fun scrollTargetBehavior(behavior: Any): View = self

    fun statusBarHidden(hidden: Boolean = true): View = self.effect {
        val activity = UIApplication.shared.activity
        SideEffect {
            val window = activity?.window ?: return@SideEffect
            val controller = androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
            if (hidden) controller.hide(androidx.core.view.WindowInsetsCompat.Type.statusBars()) else controller.show(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        }
    }

    fun preferredColorScheme(colorScheme: ColorScheme?): View = self.effect {
        val holder = LocalPreferredColorScheme.current
        SideEffect { holder?.value = colorScheme }
    }

    // Accessibility.
    fun accessibilityLabel(label: LocalizedStringKey): View = accessibilityLabel(label.text)
    fun accessibilityLabel(label: String): View = self.composeModifier { it.semantics { contentDescription = label } }
    fun accessibilityAddTraits(traits: AccessibilityTraits): View =
        if (traits.contains(AccessibilityTraits.isHeader)) self.composeModifier { it.semantics { heading() } } else self
    /**
     * level is never read; every level gives the same plain heading, unlike SwiftUI, which keeps
     * the level.
     */
    fun accessibilityHeading(level: AccessibilityHeadingLevel): View = self.composeModifier { it.semantics { heading() } }
    fun accessibilityHidden(hidden: Boolean): View = if (!hidden) self else self.composeModifier { it.semantics { invisibleToUser() } }

    // Environment.
    fun <T: Any> environmentObject(type: KClass<T>, object_: T?): View = if (object_ == null) self else
        self.providing { arrayOf(EnvironmentValues.shared.objectCompositionLocal(type) provides object_) }

    fun <T> environment(setValue: (T) -> Unit, value: T): View = ModifiedView(self) { v, ctx ->
        EnvironmentValues.shared.setValues({ setValue(value) }) { v.Compose(ctx) }
    }

    // Lifecycle and work.
    /** Runs each time the view comes on screen: when it is composed, and when a screen over it or another tab goes. */
    fun onAppear(perform: (() -> Unit)? = null): View = self.effect {
        val action by rememberUpdatedState(perform)
        val shown = LocalShown.current
        LaunchedEffect(shown) { if (shown) action?.invoke() }
    }

    /** Runs each time the view leaves the screen: when it goes, or a screen or another tab covers it. */
    fun onDisappear(perform: (() -> Unit)? = null): View = self.effect {
        val action by rememberUpdatedState(perform)
        val shown = LocalShown.current
        androidx.compose.runtime.DisposableEffect(shown) { onDispose { if (shown) action?.invoke() } }
    }

    /** The action runs on the main actor, as SwiftUI's task does, whatever dispatcher runs the effects. */
    fun task(id: Any? = null, priority: skip.lib.TaskPriority? = null, action: suspend () -> Unit): View = self.effect {
        // priority is never read; the action always runs on the main actor.
        val current by rememberUpdatedState(action)
        LaunchedEffect(id) { skip.lib.MainActor.run { current() } }
    }

    fun <V> onChange(of: V, initial: Boolean = false, action: () -> Unit): View = onChange(of, initial) { _: V, _: V -> action() }

    fun <V> onChange(of: V, initial: Boolean = false, action: (V, V) -> Unit): View = self.effect {
        val current by rememberUpdatedState(action)
        val previous = remember { arrayOf<Any?>(NoValue) }
        SideEffect {
            @Suppress("UNCHECKED_CAST")
            val old = previous[0]
            previous[0] = of
            if (old === NoValue) {
                if (initial) current(of, of)
            } else if (old != of) {
                current(old as V, of)
            }
        }
    }

    fun onOpenURL(perform: (skip.foundation.URL) -> Unit): View = self.effect {
        val current by rememberUpdatedState(perform)
        androidx.compose.runtime.DisposableEffect(Unit) {
            val handler: (skip.foundation.URL) -> Unit = { current(it) }
            UIApplication.shared.addOpenURLHandler(handler)
            onDispose { UIApplication.shared.openURLHandlers.remove(handler) }
        }
    }

    fun <T: Any> onGeometryChange(for_: KClass<T>, of: (GeometryProxy) -> T, action: (T) -> Unit): View = ModifiedView(self) { v, ctx ->
        val density = LocalDensity.current
        val last = remember { mutableStateOf<T?>(null) }
        val current by rememberUpdatedState(action)
        val insets = androidx.compose.foundation.layout.WindowInsets.safeDrawing
        val d = density.density.toDouble()
        val safeArea = EdgeInsets(insets.getTop(density) / d, insets.getLeft(density, androidx.compose.ui.unit.LayoutDirection.Ltr) / d,
            insets.getBottom(density) / d, insets.getRight(density, androidx.compose.ui.unit.LayoutDirection.Ltr) / d)
        v.Compose(ctx.copy(modifier = ctx.modifier.onGloballyPositioned { coords ->
            val value = of(GeometryProxy(skip.lib.CGSize(coords.size.width / d, coords.size.height / d), safeArea))
            if (value != last.value) {
                last.value = value
                current(value)
            }
        }, rowScope = ctx.rowScope, columnScope = ctx.columnScope))
    }

    fun onSubmit(of: SubmitTriggers = SubmitTriggers.text, action: () -> Unit): View =
        self.providing { arrayOf(LocalOnSubmit provides action) }

    // Navigation, bars and presentations (see Navigation.kt).
    @Suppress("UNCHECKED_CAST")
    fun <D: Any> navigationDestination(for_: KClass<D>, destination: (D) -> View): View =
        navigationDestinationModifier(self, for_) { destination(it as D) }
    fun navigationTitle(title: String): View = screenBarModifier(self) { it.title = title }
    fun navigationTitle(title: LocalizedStringKey): View = navigationTitle(title.text)
    /**
     * This, toolbarTitleDisplayMode and tabViewStyle return the view unchanged here, while SwiftUI
     * changes how titles and tab views are shown.
     */
    fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View = self
    fun toolbarTitleDisplayMode(mode: ToolbarTitleDisplayMode): View = self
    fun <D: Any> navigationDestinationLayoutHints(for_: KClass<D>, navigationBarTitleDisplayMode: ToolbarTitleDisplayMode? = null): View = self
    fun toolbar(content: () -> View): View = screenBarModifier(self) { it.toolbar = content }
    fun toolbar(visibility: Visibility, vararg for_: ToolbarPlacement): View = toolbarVisibilityModifier(self, visibility, for_)
    fun tabViewStyle(style: SidebarAdaptableTabViewStyle): View = self
    fun searchable(text: Binding<String>, prompt: String? = null): View = searchableModifier(self, text, prompt)
    fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View = alertModifier(self, title, isPresented, actions, null)
    fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View = alertModifier(self, title, isPresented, actions, message)
    fun alert(titleKey: LocalizedStringKey, isPresented: Binding<Boolean>, actions: () -> View): View = alertModifier(self, titleKey.text, isPresented, actions, null)
    fun alert(titleKey: LocalizedStringKey, isPresented: Binding<Boolean>, actions: () -> View, message: () -> View): View = alertModifier(self, titleKey.text, isPresented, actions, message)
    fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)? = null, content: () -> View): View = sheetModifier(self, isPresented, onDismiss, content)
    fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility = Visibility.automatic, actions: () -> View): View =
        confirmationDialogModifier(self, title, isPresented, titleVisibility, actions, null)
    fun confirmationDialog(titleKey: LocalizedStringKey, isPresented: Binding<Boolean>, titleVisibility: Visibility = Visibility.automatic, actions: () -> View): View =
        confirmationDialogModifier(self, titleKey.text, isPresented, titleVisibility, actions, null)
    fun confirmationDialog(titleKey: LocalizedStringKey, isPresented: Binding<Boolean>, titleVisibility: Visibility = Visibility.automatic, actions: () -> View, message: () -> View): View =
        confirmationDialogModifier(self, titleKey.text, isPresented, titleVisibility, actions, message)
    fun modifier(modifier: ViewModifier): View = ModifiedContent(self, modifier)
    /**
     * Returns the view unchanged, while SwiftUI resizes the controls inside it.
     */
    fun controlSize(controlSize: ControlSize): View = self
    fun disabled(disabled: Boolean): View = self.providing { arrayOf(LocalEnabled provides (LocalEnabled.current && !disabled)) }
    fun scaledToFit(): View = self.providing { arrayOf(LocalContentMode provides ContentMode.fit) }
    fun scaledToFill(): View = self.providing { arrayOf(LocalContentMode provides ContentMode.fill) }

    // Containers read these from the views they gather.
    fun tag(tag: Any?): View = TaggedView(self, tag, self.findTagged()?.tabItem)
    fun tabItem(label: () -> View): View = TaggedView(self, self.findTagged()?.tag, label)
}

private object NoValue

internal val LocalLineLimit = androidx.compose.runtime.compositionLocalOf<Int?> { null }
internal val LocalForegroundSet = androidx.compose.runtime.compositionLocalOf { false }
internal val LocalTint = androidx.compose.runtime.compositionLocalOf<Color?> { null }
internal val LocalOnSubmit = androidx.compose.runtime.compositionLocalOf<(() -> Unit)?> { null }
internal val LocalPreferredColorScheme = androidx.compose.runtime.compositionLocalOf<androidx.compose.runtime.MutableState<ColorScheme?>?> { null }
