/*
 * ContentView implements View and holds three lateinit property wrappers next to a long run of
 * modifier overrides. Every override calls the same-named member on super<View> with its own
 * parameters in the order received, and returns that result untouched. So each modifier behaves
 * exactly like View's own body for it. The overrides keep no state, read none of the three
 * wrappers and need no call order among themselves. The wrappers are lateinit, so each must be
 * assigned before it is first read, or Kotlin throws UninitializedPropertyAccessException.
 */
package omnibus.module

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Set
import skip.lib.Tuple3
import skip.model.Publisher
import skip.ui.Alignment
import skip.ui.AppStorage
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.Color
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DragSession
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.EventModifiers
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.Glass
import skip.ui.GlassEffectTransition
import skip.ui.HorizontalEdge
import skip.ui.HoverEffect
import skip.ui.HoverPhase
import skip.ui.Image
import skip.ui.KeyEquivalent
import skip.ui.LabeledContentStyle
import skip.ui.LayoutDirectionBehavior
import skip.ui.MatchedGeometryProperties
import skip.ui.Material3BottomAppBarOptions
import skip.ui.Material3ButtonOptions
import skip.ui.Material3NavigationBarOptions
import skip.ui.Material3RippleOptions
import skip.ui.Material3SegmentedButtonOptions
import skip.ui.Material3TextFieldOptions
import skip.ui.Material3TextOptions
import skip.ui.Material3TopAppBarOptions
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationSplitViewStyle
import skip.ui.PresentationAdaptation
import skip.ui.PresentationBackgroundInteraction
import skip.ui.PresentationContentInteraction
import skip.ui.Prominence
import skip.ui.ScaledMetric
import skip.ui.ScrollBounceBehavior
import skip.ui.Shape
import skip.ui.State
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * super<View> in the overrides below names View explicitly as the supertype whose body runs, so
 * the calls cannot recurse back into these overrides.
 */
internal class ContentView: View {
    /**
     * Holds the State wrapper object itself, not a bare Products value. As a lateinit var it has
     * no value until assigned, and reading it earlier throws UninitializedPropertyAccessException.
     * No modifier override in this class reads it.
     */
    internal lateinit var _products: State<Products>

    /**
     * A lateinit AppStorage wrapper over a Boolean. The same rule applies: it must be assigned
     * before any read, and none of the overrides here touch it.
     */
    internal lateinit var _statusBarVisible: AppStorage<Boolean>

    /**
     * A lateinit ScaledMetric wrapper over a Double. It is unread by the forwarding overrides, so
     * assigning it or not has no effect on any of them.
     */
    internal lateinit var _tabIconSize: ScaledMetric<Double>

    // View modifiers, forwarded unchanged to the default implementations in View.
    override fun glassEffect(glass: Glass, in_: Shape?, isEnabled: Boolean): View {
        // A null in_ reaches View's glassEffect as null, because nothing here substitutes a
        // default shape. isEnabled also passes through as given.
        return super<View>.glassEffect(glass, in_, isEnabled)
    }

    override fun glassEffectID(id: Any, in_: Namespace.ID?): View {
        return super<View>.glassEffectID(id, in_)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    override fun glassEffectUnion(id: Any, namespace: Namespace.ID): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

    /**
     * amount is forwarded with no clamping. Whatever range check applies happens only in View's
     * grayscale, if anywhere.
     */
    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }

    override fun handlesExternalEvents(preferring: Set<String>, allowing: Set<String>): View {
        return super<View>.handlesExternalEvents(preferring, allowing)
    }

    override fun headerProminence(prominence: Prominence): View {
        return super<View>.headerProminence(prominence)
    }

    override fun help(text: String): View {
        return super<View>.help(text)
    }

    override fun hidden(): View {
        return super<View>.hidden()
    }

    /**
     * V is inferred from the gesture argument and carried into the super call implicitly. The
     * including mask travels with it unchanged.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super<View>.highPriorityGesture(gesture, including)
    }

    override fun hoverEffect(effect: HoverEffect?, isEnabled: Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(disabled: Boolean): View {
        return super<View>.hoverEffectDisabled(disabled)
    }

    override fun hueRotation(angle: Double): View {
        return super<View>.hueRotation(angle)
    }

    /**
     * value is typed Any, so any object reaches View's id as is. This override does no equality or
     * hashing of its own.
     */
    override fun id(value: Any): View {
        return super<View>.id(value)
    }

    /**
     * regions and edges are both plain Ints passed in received order. Swapping them at a call site
     * compiles without complaint, because the types match.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    /**
     * content is a lambda, not a built View. It is handed over without being invoked, so this
     * override never constructs the inspector content itself.
     */
    override fun inspector(isPresented: Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(isInteractiveDismissDisabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(isInteractiveDismissDisabled)
    }

    override fun invalidatableContent(isInvalidatable: Boolean): View {
        return super<View>.invalidatableContent(isInvalidatable)
    }

    override fun italic(isActive: Boolean): View {
        return super<View>.italic(isActive)
    }

    override fun kerning(kerning: Double): View {
        return super<View>.kerning(kerning)
    }

    /**
     * body maps one KeyboardOptions to another and is passed along uninvoked. Any transformation
     * happens only when View's implementation calls it.
     */
    override fun keyboardOptionsModifierView(body: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(body)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers?): View {
        return super<View>.keyboardShortcut(key, modifiers)
    }

    override fun keyboardType(type: Int): View {
        return super<View>.keyboardType(type)
    }

    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super<View>.labelIconToTitleSpacing(spacing)
    }

    override fun labelReservedIconWidth(width: Double): View {
        return super<View>.labelReservedIconWidth(width)
    }

    override fun labelStyle(style: Int): View {
        return super<View>.labelStyle(style)
    }

    override fun labeledContentStyle(style: LabeledContentStyle): View {
        return super<View>.labeledContentStyle(style)
    }

    override fun labelsHidden(): View {
        return super<View>.labelsHidden()
    }

    override fun layoutDirectionBehavior(behavior: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(behavior)
    }

    override fun layoutImplementationVersion(version: Int): View {
        return super<View>.layoutImplementationVersion(version)
    }

    override fun layoutPriority(value: Double): View {
        return super<View>.layoutPriority(value)
    }

    override fun lineHeight(height: Any): View {
        return super<View>.lineHeight(height)
    }

    /**
     * is_ and reservesSpace keep their order. For example, lineLimit(2, true) arrives at View's
     * lineLimit as (2, true).
     */
    override fun lineLimit(is_: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(is_, reservesSpace)
    }

    override fun lineSpacing(spacing: Double): View {
        return super<View>.lineSpacing(spacing)
    }

    override fun listItemTint(tint: Color): View {
        return super<View>.listItemTint(tint)
    }

    override fun listRowBackground(content: View): View {
        return super<View>.listRowBackground(content)
    }

    override fun listRowInsets(insets: EdgeInsets): View {
        return super<View>.listRowInsets(insets)
    }

    /**
     * visibility and edges are both Int, so as with ignoresSafeArea, the compiler cannot catch a
     * swapped pair at the call site.
     */
    override fun listRowSeparator(visibility: Int, edges: Int): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    override fun listRowSeparatorTint(tint: Color, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(tint, edges)
    }

    /**
     * spacing is nullable, and a null is forwarded unchanged rather than replaced with zero here.
     */
    override fun listRowSpacing(spacing: Double?): View {
        return super<View>.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(tint: Color, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(tint, edges)
    }

    override fun listSectionSpacing(spacing: Double): View {
        return super<View>.listSectionSpacing(spacing)
    }

    override fun listStyle(style: Int): View {
        return super<View>.listStyle(style)
    }

    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }

    override fun mask(startPoint: String, endPoint: String, content: View): View {
        return super<View>.mask(startPoint, endPoint, content)
    }

    /**
     * ID appears in no parameter type, so Kotlin cannot infer it at the super call. It is written
     * out as <ID>, and dropping it would stop this line compiling. The `in` parameter needs
     * backticks because in is a Kotlin keyword. A null anchor is forwarded as null.
     */
    override fun <ID> matchedGeometryEffect(id: Any, `in`: Any, properties: MatchedGeometryProperties, anchor: UnitPoint?, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect<ID>(id, `in`, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(options)
    }

    /**
     * scheme receives a ColorScheme and a Boolean and returns a ColorScheme. It is forwarded
     * uncalled, and materialColorScheme below forwards a lambda of the identical shape the same
     * way.
     */
    override fun material3ColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.material3ColorScheme(scheme)
    }

    override fun material3NavigationBar(options: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super<View>.material3NavigationBar(options)
    }

    override fun material3Ripple(options: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super<View>.material3Ripple(options)
    }

    override fun material3SegmentedButton(options: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View {
        return super<View>.material3SegmentedButton(options)
    }

    override fun material3Text(options: @Composable (Material3TextOptions) -> Material3TextOptions): View {
        return super<View>.material3Text(options)
    }

    override fun material3TextField(options: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View {
        return super<View>.material3TextField(options)
    }

    override fun material3TopAppBar(options: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View {
        return super<View>.material3TopAppBar(options)
    }

    /**
     * wavelength and amplitude are nullable Doubles. Nulls pass straight through, while enabled
     * and strokeWidth must always be supplied.
     */
    override fun material3WavyProgress(enabled: Boolean, strokeWidth: Double, wavelength: Double?, amplitude: Double?): View {
        return super<View>.material3WavyProgress(enabled, strokeWidth, wavelength, amplitude)
    }

    override fun materialColorScheme(scheme: @Composable (ColorScheme, Boolean) -> ColorScheme): View {
        return super<View>.materialColorScheme(scheme)
    }

    override fun menuActionDismissBehavior(behavior: Int): View {
        return super<View>.menuActionDismissBehavior(behavior)
    }

    override fun menuIndicator(visibility: Visibility): View {
        return super<View>.menuIndicator(visibility)
    }

    override fun menuOrder(order: Int): View {
        return super<View>.menuOrder(order)
    }

    override fun menuStyle(style: Int): View {
        return super<View>.menuStyle(style)
    }

    override fun minimumScaleFactor(factor: Double): View {
        return super<View>.minimumScaleFactor(factor)
    }

    /**
     * The ViewModifier object is handed over as is. This override neither applies it nor inspects
     * it.
     */
    override fun modifier(modifier: ViewModifier): View {
        return super<View>.modifier(modifier)
    }

    override fun monospaced(isActive: Boolean): View {
        return super<View>.monospaced(isActive)
    }

    override fun monospacedDigit(): View {
        return super<View>.monospacedDigit()
    }

    override fun moveDisabled(disabled: Boolean): View {
        return super<View>.moveDisabled(disabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super<View>.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(hidesBackButton: Boolean): View {
        return super<View>.navigationBarBackButtonHidden(hidesBackButton)
    }

    override fun navigationBarTitleDisplayMode(displayMode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * destination maps an Any? to a View and is forwarded uncalled, keyed by the key string
     * exactly as given.
     */
    override fun navigationDestination(key: String, destination: (Any?) -> View): View {
        return super<View>.navigationDestination(key, destination)
    }

    override fun navigationDestinationLayoutHints(matching: String, title: Text, level: Int?): View {
        return super<View>.navigationDestinationLayoutHints(matching, title, level)
    }

    override fun navigationDocument(url: URL): View {
        return super<View>.navigationDocument(url)
    }

    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super<View>.navigationSplitViewColumnWidth(width)
    }

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super<View>.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(title: Text, level: Int?): View {
        return super<View>.navigationStackLayoutHints(title, level)
    }

    override fun navigationStackTransitions(options: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.navigationStackTransitions(options)
    }

    override fun navigationSubtitle(subtitle: String): View {
        return super<View>.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super<View>.navigationTitle(title)
    }

    override fun offset(x: Double, y: Double): View {
        return super<View>.offset(x, y)
    }

    /**
     * perform is passed along and not run here. Running it is left entirely to View's onAppear,
     * and onDisappear below does the same.
     */
    override fun onAppear(perform: () -> Unit): View {
        return super<View>.onAppear(perform)
    }

    /**
     * of is forwarded with its generic type V. action takes no arguments, so it does not receive
     * the changed value from this override.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super<View>.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any?) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(coordinateSpace: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(coordinateSpace, perform)
    }

    override fun onDisappear(perform: () -> Unit): View {
        return super<View>.onDisappear(perform)
    }

    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    /**
     * T is inferred from what transform returns, and action must accept that same T. key is a
     * KClass forwarded alongside, while the erased variant below omits key and forwards only the
     * two lambdas.
     */
    override fun <T> onGeometryChange(key: KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(key, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit): View {
        return super<View>.onLongPressGesture(minimumDuration, maximumDistance, perform)
    }

    override fun onOpenURL(perform: (URL) -> Unit): View {
        return super<View>.onOpenURL(perform)
    }

    override fun onOpenURLString(perform: (String) -> Unit): View {
        return super<View>.onOpenURLString(perform)
    }

    /**
     * Every parameter is typed Any or uses Any, so no type agreement between key, defaultValue,
     * reduce and perform is checked at compile time here.
     */
    override fun onPreferenceChange(key: Any, defaultValue: Any, reduce: (Any, Any) -> Any, perform: (Any) -> Unit): View {
        return super<View>.onPreferenceChange(key, defaultValue, reduce, perform)
    }

    /**
     * The where clause requires P to be a Publisher whose output is Output. That ties perform's
     * parameter type to what the publisher emits before the call is forwarded.
     */
    override fun <P, Output> onReceive(publisher: P, perform: (Output) -> Unit): View where P: Publisher<Output, *> {
        return super<View>.onReceive(publisher, perform)
    }

    override fun onSubmit(of: Int, action: () -> Unit): View {
        return super<View>.onSubmit(of, action)
    }

    /**
     * maxDuration is typed Any and passes unchecked. perform receives two Doubles and is forwarded
     * uncalled along with count and button.
     */
    override fun onTapGesture(count: Int, button: Int, maxDuration: Any, perform: (Double, Double) -> Unit): View {
        return super<View>.onTapGesture(count, button, maxDuration, perform)
    }

    override fun opacity(opacity: Double): View {
        return super<View>.opacity(opacity)
    }

    override fun overlay(alignment: String, spacing: String, content: View): View {
        return super<View>.overlay(alignment, spacing, content)
    }

    /**
     * The four insets keep their order: top, leading, bottom, trailing. For example, padding(8.0,
     * 0.0, 16.0, 0.0) arrives at View's padding with 8.0 on top and 16.0 on the bottom, and
     * nothing here adds or scales them.
     */
    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.padding(top, leading, bottom, trailing)
    }

    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super<View>.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super<View>.pickerStyle(style)
    }

    /**
     * attachmentAnchor is typed Any and arrowEdge is an Edge. Both go through unchanged with
     * isPresented and the content lambda.
     */
    override fun popover_2(isPresented: Binding<Boolean>, attachmentAnchor: Any, arrowEdge: Edge, content: () -> View): View {
        return super<View>.popover_2(isPresented, attachmentAnchor, arrowEdge, content)
    }

    /**
     * x and y are forwarded in that order. position(10.0, 20.0) reaches View's position as x 10.0
     * and y 20.0.
     */
    override fun position(x: Double, y: Double): View {
        return super<View>.position(x, y)
    }

    override fun preference(key: Any, value: Any): View {
        return super<View>.preference(key, value)
    }

    /**
     * colorScheme is a nullable Int, and a null is forwarded rather than resolved to a scheme
     * here.
     */
    override fun preferredColorScheme(colorScheme: Int?): View {
        return super<View>.preferredColorScheme(colorScheme)
    }

    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super<View>.presentationBackground(alignment, content)
    }

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View {
        return super<View>.presentationBackgroundInteraction(interaction)
    }

    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super<View>.presentationCompactAdaptation(adaptation)
    }

    override fun presentationContentInteraction(behavior: PresentationContentInteraction): View {
        return super<View>.presentationContentInteraction(behavior)
    }

    override fun presentationCornerRadius(cornerRadius: Double?): View {
        return super<View>.presentationCornerRadius(cornerRadius)
    }

    /**
     * detents is an Array of Int and selection an Array of Double. The two arrays are passed
     * together without checking that their sizes match.
     */
    override fun presentationDetents(detents: Array<Int>, selection: Array<Double>): View {
        return super<View>.presentationDetents(detents, selection)
    }

    override fun presentationDragIndicator(visibility: Visibility): View {
        return super<View>.presentationDragIndicator(visibility)
    }

    override fun privacySensitive(sensitive: Boolean): View {
        return super<View>.privacySensitive(sensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super<View>.progressViewStyle(style)
    }

    override fun projectionEffect(transform: Any): View {
        return super<View>.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super<View>.redacted(reason)
    }

    /**
     * action is a suspend lambda that is stored and forwarded, not launched. So this plain
     * function needs no coroutine scope of its own.
     */
    override fun refreshable(action: suspend () -> Unit): View {
        return super<View>.refreshable(action)
    }

    override fun renameAction(action: Any?): View {
        return super<View>.renameAction(action)
    }

    override fun replaceDisabled(disabled: Boolean): View {
        return super<View>.replaceDisabled(disabled)
    }

    /**
     * axis is a Tuple3 of three Doubles, and the three anchors and perspective follow it
     * positionally. For example, an axis of (0.0, 1.0, 0.0) with angle 45.0 reaches View's
     * rotation3DEffect exactly as written.
     */
    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super<View>.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    /**
     * angle, anchorX and anchorY are all Doubles, forwarded in order with no unit conversion here.
     */
    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.rotationEffect(angle, anchorX, anchorY)
    }

    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super<View>.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(length: Double): View {
        return super<View>.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    /**
     * x and y scale, then anchorX and anchorY locate the anchor. scaleEffect(2.0, 1.0, 0.5, 0.5)
     * arrives at View's scaleEffect as 2.0, 1.0, 0.5, 0.5, with no defaults filled in by this
     * override.
     */
    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View {
        return super<View>.scaleEffect(x, y, anchorX, anchorY)
    }

    override fun scaledToFill(): View {
        return super<View>.scaledToFill()
    }

    override fun scaledToFit(): View {
        return super<View>.scaledToFit()
    }

    override fun scenePadding(edges: Edge.Set): View {
        return super<View>.scenePadding(edges)
    }

    /**
     * behavior and axes are forwarded together. An empty axes set is passed as empty, with nothing
     * here substituting a default.
     */
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super<View>.scrollBounceBehavior(behavior, axes)
    }

    override fun scrollClipDisabled(disabled: Boolean): View {
        return super<View>.scrollClipDisabled(disabled)
    }

    override fun scrollContentBackground(visibility: Int): View {
        return super<View>.scrollContentBackground(visibility)
    }

    override fun scrollDisabled(disabled: Boolean): View {
        return super<View>.scrollDisabled(disabled)
    }

    override fun scrollDismissesKeyboard(mode: Int): View {
        return super<View>.scrollDismissesKeyboard(mode)
    }

    /**
     * The last override follows the same shape as the rest. disabled and the edges set reach
     * View's scrollEdgeEffectDisabled unchanged, and its result is returned as this view's
     * modifier result.
     */
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectDisabled(disabled, edges)
    }
}
