// Stand-in for the Skip framework's skip.ui navigation stack, tab view, alerts, toolbars, search field and presentation root (no registry serves Skip).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package skip.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import kotlin.reflect.KClass

/** The values pushed on a navigation stack. */
class NavigationPath: skip.lib.MutableStruct {
    internal val elements: MutableList<Any>

    constructor() { elements = mutableListOf() }
    private constructor(elements: kotlin.collections.List<Any>) { this.elements = elements.toMutableList() }

    val count: Int get() = elements.size
    val isEmpty: Boolean get() = elements.isEmpty()

    fun append(value: Any) {
        willmutate()
        elements.add(value)
        didmutate()
    }

    /**
     * Asking to remove more values than the path holds just empties it in this stub, whereas
     * SwiftUI's NavigationPath.removeLast requires k to be no greater than the count and stops the
     * program otherwise; with 2 values, removeLast(5) here leaves an empty path.
     */
    fun removeLast(k: Int = 1) {
        willmutate()
        repeat(k) { if (elements.isNotEmpty()) elements.removeAt(elements.size - 1) }
        didmutate()
    }

    override fun equals(other: Any?): Boolean = other is NavigationPath && other.elements == elements
    override fun hashCode(): Int = elements.hashCode()

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): skip.lib.MutableStruct = NavigationPath(elements)
}

/** Title, bar and toolbar of the screen shown by a navigation stack layer. */
internal class ScreenBar {
    var title by mutableStateOf<String?>(null)
    var barHidden by mutableStateOf(false)
    var hasToolbar by mutableStateOf(false)
    var toolbar: (() -> View)? = null
        set(value) { field = value; hasToolbar = value != null }
}

/** The state of one navigation stack: the pushed values and views and the registered destinations. */
internal class Navigator {
    var path: Binding<NavigationPath>? = null
    val ownPath = mutableStateListOf<Any>()
    val links = mutableStateListOf<View>()
    /// How many path values were below each link when it was pushed: a value pushed later goes above the link.
    val linkDepths = mutableListOf<Int>()
    val destinations = mutableMapOf<KClass<*>, (Any) -> View>()
    val destinationTypes = mutableStateListOf<KClass<*>>()

    fun register(type: KClass<*>, destination: (Any) -> View) {
        destinations[type] = destination
        if (!destinationTypes.contains(type)) destinationTypes.add(type)
    }

    fun values(): kotlin.collections.List<Any> = path?.wrappedValue?.elements?.toList() ?: ownPath.toList()

    fun push(value: Any) {
        val binding = path
        if (binding != null) binding.wrappedValue = NavigationPath().also { p -> values().forEach { p.elements.add(it) }; p.elements.add(value) } else ownPath.add(value)
    }

    fun addLink(view: View) {
        linkDepths.add(values().size)
        links.add(view)
    }

    fun pop() {
        if (links.isNotEmpty() && values().size <= linkDepths.last()) {
            linkDepths.removeAt(linkDepths.size - 1)
            links.removeAt(links.size - 1)
            return
        }
        val binding = path
        if (binding != null) {
            val p = NavigationPath()
            values().dropLast(1).forEach { p.elements.add(it) }
            binding.wrappedValue = p
        } else if (ownPath.isNotEmpty()) {
            ownPath.removeAt(ownPath.size - 1)
        }
    }

    fun destination(value: Any): View? = destinationTypes.let { destinations.entries }.firstOrNull { it.key.isInstance(value) }?.value?.invoke(value)
}

internal val LocalNavigator = compositionLocalOf<Navigator?> { null }

/** Whether the views below are on screen: false under a covering screen of their stack, or in a tab not selected. */
internal val LocalShown = compositionLocalOf { true }

/**
 * A screen that is covered (a stack's lower screen, a tab not selected) stays composed, so its state is kept, but is
 * not placed: it is neither drawn nor hit, and it is out of the semantics tree.
 */
private fun Modifier.shownIf(shown: Boolean): Modifier = if (shown) this else this.clearAndSetSemantics { }.layout { measurable, constraints ->
    measurable.measure(constraints)
    layout(0, 0) { }
}
internal val LocalScreenBar = compositionLocalOf<ScreenBar?> { null }
internal val LocalTopAppBarOptions = compositionLocalOf<(@Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions)?> { null }

enum class Material3TopAppBarNavigationIconButtonStyle { iconButton, filledIconButton }

/** Material 3 options for the top app bar of navigation stacks below this point. */
data class Material3TopAppBarOptions(
    val colors: TopAppBarColors? = null,
    val navigationIconButtonStyle: Material3TopAppBarNavigationIconButtonStyle = Material3TopAppBarNavigationIconButtonStyle.iconButton,
    val navigationIconButtonColors: IconButtonColors? = null,
)

/** How pushed screens enter and leave (screens switch without animation here). */
class NavDisplayTransitionOptions(val push: TransitionPreset = TransitionPreset.slideIn, val pop: TransitionPreset = TransitionPreset.slideOut, val predictivePop: TransitionPreset = TransitionPreset.slideOut) {
    enum class TransitionPreset { none, fade, slideIn, slideOut }
}

/** A stack of screens: the root view and the screens pushed over it, each with its top bar. */
class NavigationStack(val path: Binding<NavigationPath>? = null, val root: () -> View): PrimitiveView() {
    constructor(root: () -> View): this(null, root)

    @Composable
    override fun Render(context: ComposeContext) {
        val navigator = remember { Navigator() }
        navigator.path = path
        val layers = mutableListOf<() -> View>(root)
        val values = navigator.values()
        var pushed = 0
        for ((i, link) in navigator.links.withIndex()) {
            while (pushed < minOf(navigator.linkDepths[i], values.size)) navigator.destination(values[pushed++])?.let { v -> layers.add { v } }
            layers.add { link }
        }
        while (pushed < values.size) navigator.destination(values[pushed++])?.let { v -> layers.add { v } }
        if (androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current != null) BackHandler(enabled = layers.size > 1) { navigator.pop() }
        val search = LocalSearchField.current
        val shown = LocalShown.current
        CompositionLocalProvider(LocalNavigator provides navigator) {
            Box(modifier = context.modifier) {
                for ((index, layer) in layers.withIndex()) {
                    val top = index == layers.size - 1
                    androidx.compose.runtime.key(index) {
                        val bar = remember { ScreenBar() }
                        Column(modifier = Modifier.shownIf(top).fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                            if (!bar.barHidden && (bar.title != null || bar.hasToolbar || index > 0)) {
                                TopBar(bar, if (index > 0) ({ navigator.pop() }) else null, context)
                            }
                            if (index == 0) search?.Render()
                            CompositionLocalProvider(LocalScreenBar provides bar, LocalSearchField provides null, LocalDismiss provides DismissAction { if (index > 0) navigator.pop() }, LocalShown provides (shown && top)) {
                                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                                    layer().Compose(context.content())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TopBar(bar: ScreenBar, back: (() -> Unit)?, context: ComposeContext) {
    val options = LocalTopAppBarOptions.current?.invoke(Material3TopAppBarOptions()) ?: Material3TopAppBarOptions()
    TopAppBar(
        title = { androidx.compose.material3.Text(bar.title ?: "") },
        navigationIcon = {
            if (back != null) {
                if (options.navigationIconButtonStyle == Material3TopAppBarNavigationIconButtonStyle.filledIconButton) {
                    FilledIconButton(onClick = back, colors = options.navigationIconButtonColors ?: IconButtonDefaults.filledIconButtonColors()) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                } else {
                    IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                }
            }
        },
        actions = { Row { if (bar.hasToolbar) bar.toolbar?.invoke()?.Compose(context.content()) } },
        colors = options.colors ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    )
}

/** A row that pushes its destination (or its value) on the enclosing navigation stack. */
class NavigationLink: View {
    private val value: Any?
    private val destination: (() -> View)?
    private val label: () -> View

    constructor(destination: () -> View, label: () -> View) { this.value = null; this.destination = destination; this.label = label }
    constructor(value: Any?, label: () -> View) { this.value = value; this.destination = null; this.label = label }

    override fun body(): View = ComposeBuilder { ctx ->
        val navigator = LocalNavigator.current
        Button(action = {
            if (destination != null) navigator?.addLink(destination.invoke()) else if (value != null) navigator?.push(value)
        }, label = { label().frame(maxWidth = Double.POSITIVE_INFINITY, alignment = Alignment.leading) }).buttonStyle(ButtonStyle.plain).foregroundStyle(Color.primary).Compose(ctx)
    }
}

// Modifier implementations; the members in ViewModifiers call these.

internal fun navigationDestinationModifier(view: View, type: KClass<*>, destination: (Any) -> View): View = view.effect {
    val navigator = LocalNavigator.current
    SideEffect { navigator?.register(type, destination) }
}

internal fun screenBarModifier(view: View, update: (ScreenBar) -> Unit): View = view.effect {
    val bar = LocalScreenBar.current
    SideEffect { if (bar != null) update(bar) }
}

/** A search field; a navigation stack shows it on its root screen, other views above themselves. */
internal class SearchField(val text: Binding<String>, val prompt: String?, val submit: (() -> Unit)?) {
    @Composable
    fun Render() {
        OutlinedTextField(value = text.wrappedValue, onValueChange = { text.wrappedValue = it }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { androidx.compose.material3.Text(prompt ?: "Search") }, leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { submit?.invoke() }))
    }
}

internal val LocalSearchField = compositionLocalOf<SearchField?> { null }

internal fun searchableModifier(view: View, text: Binding<String>, prompt: String?): View = ModifiedView(view) { v, ctx ->
    val field = SearchField(text, prompt, LocalOnSubmit.current)
    var inner: View? = v
    while (inner is ModifiedView) inner = inner.inner
    if (inner is NavigationStack) {
        CompositionLocalProvider(LocalSearchField provides field) { v.Compose(ctx) }
    } else {
        Column(modifier = ctx.modifier) {
            field.Render()
            Box(modifier = Modifier.weight(1f)) { v.Compose(ctx.content()) }
        }
    }
}

internal fun alertModifier(view: View, title: String, isPresented: Binding<Boolean>, actions: () -> View, message: (() -> View)?): View = ModifiedView(view) { v, ctx ->
    v.Compose(ctx)
    if (isPresented.wrappedValue) {
        val buttons = collectViews(ctx, actions()).filterIsInstance<Button>()
        val dismiss = { isPresented.wrappedValue = false }
        AlertDialog(
            onDismissRequest = dismiss,
            title = { androidx.compose.material3.Text(title) },
            text = message?.let { m -> { m().Compose(ctx.content()) } },
            confirmButton = {
                Row {
                    if (buttons.isEmpty()) TextButton(onClick = dismiss) { androidx.compose.material3.Text("OK") }
                    for (button in buttons) {
                        TextButton(onClick = { dismiss(); button.action() }) {
                            button.label().Compose(ctx.content())
                        }
                    }
                }
            },
        )
    }
}

/** A tab of a TabView: its value, label and content. */
class Tab<Value>(val value: Value, val role: TabRole? = null, val content: () -> View, val label: () -> View): View {
    /**
     * The role argument is stored but never read here, so a tab given a role is laid out like any
     * other tab, unlike SwiftUI, where a search role gives the tab its own place and look in the
     * tab bar.
     */
    override fun body(): View = content()
}

internal val LocalTabBarHidden = compositionLocalOf<MutableState<Boolean>?> { null }

/** Tabs with a Material 3 navigation bar; the selection binding picks the tab shown. */
class TabView<Value>(val selection: Binding<Value>? = null, val content: () -> View): PrimitiveView() {
    @Composable
    override fun Render(context: ComposeContext) {
        val tabs = collectViews(context, content()).map { v ->
            if (v is Tab<*>) Triple(v.value, v.label, v.content) else { val t = v.findTagged(); Triple(t?.tag, t?.tabItem ?: { EmptyView() }, { v }) }
        }
        val own = remember { mutableStateOf<Any?>(null) }
        val selected = selection?.wrappedValue ?: own.value ?: tabs.firstOrNull()?.first
        val visited = remember { mutableStateMapOf<Any?, Boolean>() }
        if (visited[selected] != true) visited[selected] = true
        val barHidden = remember { mutableStateOf(false) }
        Scaffold(modifier = context.modifier, bottomBar = {
            if (!barHidden.value) NavigationBar {
                for ((value, label, _) in tabs) {
                    // The label is often a builder that composes a Label; its title and icon go to their own slots.
                    val labelView = label().let { v -> collectViews(context, v).singleOrNull() as? Label ?: v }
                    NavigationBarItem(selected = value == selected, onClick = {
                        @Suppress("UNCHECKED_CAST")
                        if (selection != null) selection.wrappedValue = value as Value else own.value = value
                    }, icon = {
                        if (labelView is Label) labelView.icon().Compose(context.content()) else labelView.Compose(context.content())
                    }, label = if (labelView is Label) ({ labelView.title().Compose(context.content()) }) else null)
                }
            }
        }) { padding ->
            CompositionLocalProvider(LocalTabBarHidden provides barHidden) {
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    val shown = LocalShown.current
                    for ((value, _, tabContent) in tabs) {
                        if (visited[value] != true) continue
                        androidx.compose.runtime.key(value) {
                            Box(modifier = Modifier.shownIf(value == selected).fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                                CompositionLocalProvider(LocalShown provides (shown && value == selected)) { tabContent().Compose(context.content()) }
                            }
                        }
                    }
                }
            }
        }
    }
}

internal fun toolbarVisibilityModifier(view: View, visibility: Visibility, placements: Array<out ToolbarPlacement>): View = view.effect {
    val hidden = visibility == Visibility.hidden
    val bar = LocalScreenBar.current
    val tabBar = LocalTabBarHidden.current
    SideEffect {
        if (placements.isEmpty() || placements.contains(ToolbarPlacement.navigationBar)) bar?.barHidden = hidden
        if (placements.contains(ToolbarPlacement.tabBar)) tabBar?.value = hidden
    }
    DisposableEffect(Unit) { onDispose { if (placements.contains(ToolbarPlacement.tabBar)) tabBar?.value = false } }
}

/** The root of the app's views: the theme with the preferred color scheme, the scene phase and the environment. */
@Composable
fun PresentationRoot(defaultColorScheme: ColorScheme = ColorScheme.light, context: ComposeContext? = null, composeContext: ComposeContext? = null, content: @Composable (ComposeContext) -> Unit) {
    val ctx = context ?: composeContext ?: ComposeContext()
    val preferred = remember { mutableStateOf<ColorScheme?>(null) }
    val scheme = preferred.value ?: defaultColorScheme
    val lifecycle by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    val phase = when {
        lifecycle.isAtLeast(Lifecycle.State.RESUMED) -> ScenePhase.active
        lifecycle.isAtLeast(Lifecycle.State.STARTED) -> ScenePhase.inactive
        else -> ScenePhase.background
    }
    MaterialTheme(colorScheme = scheme.asMaterialTheme(), typography = MaterialTheme.typography, shapes = MaterialTheme.shapes) {
        CompositionLocalProvider(LocalPreferredColorScheme provides preferred, LocalColorScheme provides scheme, LocalScenePhase provides phase,
            androidx.compose.material3.LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
            Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) { content(ctx) }
        }
    }
}
