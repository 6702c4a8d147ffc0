/*
 * ContentView overrides a long run of View modifiers, and every one of them passes its arguments
 * in the same order to the matching default body through super and returns that result unchanged.
 * Because View is taken without a constructor call, it is an interface, so each super call runs
 * the interface's default implementation directly. There are no fields, no shared state and no
 * required call order. Several names come in overload pairs, and Kotlin picks between them at
 * compile time from the argument types, so an edit to one overload leaves its sibling untouched.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Error
import skip.lib.Result
import skip.lib.Set
import skip.lib.TaskPriority
import skip.lib.Tuple3
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ContentMarginPlacement
import skip.ui.ContentMode
import skip.ui.CoordinateSpaceProtocol
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.EventModifiers
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.HorizontalAlignment
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.ListSectionSpacing
import skip.ui.ListStyle
import skip.ui.LocalizedStringKey
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavigationBarItem
import skip.ui.PickerStyle
import skip.ui.PreferenceKey
import skip.ui.PresentationAdaptation
import skip.ui.PresentationDetent
import skip.ui.ProgressViewStyle
import skip.ui.RedactionReasons
import skip.ui.SafeAreaRegions
import skip.ui.ScenePadding
import skip.ui.ScrollDismissesKeyboardMode
import skip.ui.ScrollIndicatorVisibility
import skip.ui.SearchFieldPlacement
import skip.ui.SensoryFeedback
import skip.ui.ShapeStyle
import skip.ui.SubmitLabel
import skip.ui.SubmitTriggers
import skip.ui.SymbolVariants
import skip.ui.TabViewStyle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextEditorStyle
import skip.ui.TextFieldStyle
import skip.ui.TextInputAutocapitalization
import skip.ui.ToolbarPlacement
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UIKeyboardType
import skip.ui.UITextContentType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

// View modifier overrides that forward each call to the default implementation in View.
class ContentView: View {
    /**
     * This is the Boolean-binding form of the full-screen cover; the generic form taking
     * Binding<Item> and an (Item) -> View builder appears further down. A null onDismiss is
     * forwarded as null rather than replaced with an empty closure.
     */
    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.fullScreenCover(isPresented, onDismiss, content)
    }

    /**
     * The type parameter V rides through to super, so the gesture's value type stays whatever the
     * caller's Gesture<V> declares; maskingInclude is passed as given with no default applied
     * here.
     */
    override fun <V> gesture(gesture: Gesture<V>, maskingInclude: Boolean): View {
        return super.gesture(gesture, maskingInclude)
    }

    /**
     * Overload taking a LocalizedStringResource; the LocalizedStringKey overload further down is a
     * separate method, so a change here does not reach callers passing a key.
     */
    override fun help(text: LocalizedStringResource): View {
        return super.help(text)
    }

    /**
     * Same parameter shape as gesture, so both are worth keeping in step if either begins to do
     * its own work before forwarding.
     */
    override fun <V> highPriorityGesture(gesture: Gesture<V>, maskingInclude: Boolean): View {
        return super.highPriorityGesture(gesture, maskingInclude)
    }

    override fun hueRotation(angle: Angle): View {
        return super.hueRotation(angle)
    }

    /**
     * Both the regions and the edge set are forwarded together; an empty Edge.Set is passed on as
     * is, and nothing here rejects it.
     */
    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View {
        return super.ignoresSafeArea(regions, edges)
    }

    /**
     * Only ideal is required, while min and max may be null; no ordering check such as min <=
     * ideal <= max happens here, so any such rule lives in the default implementation.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super.inspectorColumnWidth(min, ideal, max)
    }

    /**
     * Key, modifiers and localization overload; the single-argument overload that takes a whole
     * KeyboardShortcut value is a distinct method.
     */
    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View {
        return super.keyboardShortcut(key, modifiers, localization)
    }

    override fun keyboardType(type: UIKeyboardType): View {
        return super.keyboardType(type)
    }

    /**
     * A null style is forwarded untouched, which leaves the meaning of null entirely to the
     * default body.
     */
    override fun labelStyle(style: LabelStyle?): View {
        return super.labelStyle(style)
    }

    /**
     * The nullable Int form; a separate overload takes an IntRange. Neither form checks for
     * negative counts or empty ranges before forwarding.
     */
    override fun lineLimit(number: Int?): View {
        return super.lineLimit(number)
    }

    override fun listItemTint(tint: ListItemTint?): View {
        return super.listItemTint(tint)
    }

    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super.listRowSeparator(visibility, edges)
    }

    override fun listSectionSpacing(spacing: ListSectionSpacing?): View {
        return super.listSectionSpacing(spacing)
    }

    override fun listStyle(style: ListStyle?): View {
        return super.listStyle(style)
    }

    /**
     * Closure-builder form with alignment first; the other mask overload takes a ready View first
     * and alignment second, so argument order differs between the two.
     */
    override fun mask(alignment: Alignment, mask: () -> View): View {
        return super.mask(alignment, mask)
    }

    /**
     * The progress mapping function is handed over without being called here, and the nullable
     * amplitude and wavelength pass through as null when the caller omits them.
     */
    override fun material3WavyProgress(isEnabled: Boolean, progress: (Double) -> Double, amplitude: Double?, wavelength: Double?): View {
        return super.material3WavyProgress(isEnabled, progress, amplitude, wavelength)
    }

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View {
        return super.menuActionDismissBehavior(behavior)
    }

    override fun menuOrder(order: MenuOrder): View {
        return super.menuOrder(order)
    }

    override fun menuStyle(style: MenuStyle?): View {
        return super.menuStyle(style)
    }

    /**
     * Text.AlignmentStrategy overload; the TextAlignment overload further down is chosen instead
     * when a caller passes that type.
     */
    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View {
        return super.multilineTextAlignment(strategy)
    }

    override fun navigationBarTitleDisplayMode(displayMode: NavigationBarItem.TitleDisplayMode): View {
        return super.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * The getter and setter pair typed as Any lets one method serve any item type; neither closure
     * nor the destination builder is invoked before forwarding.
     */
    override fun navigationDestination(item: () -> Any?, setItem: (Any) -> Unit, destination: (Any) -> View): View {
        return super.navigationDestination(item, setItem, destination)
    }

    /**
     * String-title overload; the one taking a KClass selects by type instead of by title, and both
     * share the Text and display mode arguments.
     */
    override fun navigationDestinationLayoutHints(title: String, text: Text, displayMode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(title, text, displayMode)
    }

    /**
     * Same min, ideal, max shape as inspectorColumnWidth, with the same lack of range checks at
     * this level.
     */
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super.navigationSplitViewColumnWidth(min, ideal, max)
    }

    override fun navigationStackLayoutHints(text: Text, displayMode: ToolbarTitleDisplayMode): View {
        return super.navigationStackLayoutHints(text, displayMode)
    }

    override fun navigationSubtitle(subtitle: LocalizedStringResource): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: LocalizedStringResource): View {
        return super.navigationTitle(title)
    }

    override fun offset(offset: CGSize): View {
        return super.offset(offset)
    }

    /**
     * Single-value action overload; the other onChange passes old and new values, and callers land
     * on one or the other by how many parameters their lambda declares.
     */
    override fun <V> onChange(of: V, action: (V) -> Unit): View {
        return super.onChange(of, action)
    }

    /**
     * for_valueType is a KClass<*> while T is inferred from transform, so nothing here ties the
     * two together; the erased variant below drops the KClass entirely.
     */
    override fun <T> onGeometryChange(for_valueType: KClass<*>, transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChange(for_valueType, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T, T) -> Unit): View {
        return super.onGeometryChangeErased(transform, action)
    }

    /**
     * Duration and distance thresholds go through unvalidated, and a null onPressingChanged is
     * forwarded as null.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, perform: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, perform, onPressingChanged)
    }

    override fun onOpenURL(enabled: Boolean): View {
        return super.onOpenURL(enabled)
    }

    /**
     * K appears only in the bound and not among the parameters, so Kotlin cannot infer it from the
     * arguments and callers must state the type arguments explicitly.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(for_key: KClass<*>, key: (V) -> Unit): View {
        return super.onPreferenceChange(for_key, key)
    }

    override fun onSubmit(of: SubmitTriggers, action: () -> Unit): View {
        return super.onSubmit(of, action)
    }

    /**
     * The tap count and coordinate space are forwarded as given; perform later receives a CGPoint
     * whose frame depends on that coordinate space.
     */
    override fun onTapGesture(count: Int, coordinateSpace: CoordinateSpaceProtocol, perform: (CGPoint) -> Unit): View {
        return super.onTapGesture(count, coordinateSpace, perform)
    }

    /**
     * Alignment and builder form; the overlay taking a ShapeStyle and an Int option is a separate
     * overload.
     */
    override fun overlay(alignment: Alignment, overlay: () -> View): View {
        return super.overlay(alignment, overlay)
    }

    /**
     * Uniform length form, where null is forwarded as null; the overload with an Edge.Set
     * restricts padding to chosen edges.
     */
    override fun padding(length: Double?): View {
        return super.padding(length)
    }

    override fun pickerStyle(style: PickerStyle?): View {
        return super.pickerStyle(style)
    }

    /**
     * attachmentAnchor is typed Any?, so no type checking of the anchor happens at this layer.
     */
    override fun <Item> popover_3(item: Binding<Item>, attachmentAnchor: Any?, arrowEdge: Edge?, content: (Item) -> View): View {
        return super.popover_3(item, attachmentAnchor, arrowEdge, content)
    }

    override fun position(position: CGPoint): View {
        return super.position(position)
    }

    override fun preferredColorScheme(colorScheme: ColorScheme?): View {
        return super.preferredColorScheme(colorScheme)
    }

    override fun presentationBackground(style: ShapeStyle): View {
        return super.presentationBackground(style)
    }

    override fun presentationCompactAdaptation(horizontal: PresentationAdaptation, vertical: PresentationAdaptation): View {
        return super.presentationCompactAdaptation(horizontal, vertical)
    }

    /**
     * Detents-only form; the overload with a selection binding also lets the chosen detent be read
     * and written.
     */
    override fun presentationDetents(detents: Set<PresentationDetent>): View {
        return super.presentationDetents(detents)
    }

    override fun progressViewStyle(style: ProgressViewStyle?): View {
        return super.progressViewStyle(style)
    }

    override fun redacted(reason: RedactionReasons): View {
        return super.redacted(reason)
    }

    override fun renameAction(perform: () -> Unit): View {
        return super.renameAction(perform)
    }

    /**
     * Takes an integer axis tuple and perspective only; the five-argument overload uses a Double
     * axis plus anchor and anchorZ, so the two differ in arity as well as in element type.
     */
    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Int, Int, Int>, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, perspective)
    }

    override fun rotationEffect(angle: Angle): View {
        return super.rotationEffect(angle)
    }

    /**
     * safeAreaBar and safeAreaInset below have identical signatures, so they differ only in which
     * default body super reaches.
     */
    override fun safeAreaBar(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    override fun safeAreaInset(edge: VerticalEdge, alignment: HorizontalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    override fun safeAreaPadding(edges: Edge.Set, length: Double?): View {
        return super.safeAreaPadding(edges, length)
    }

    /**
     * Separate x and y factors; the scale and anchor overload applies one factor to both axes.
     */
    override fun scaleEffect(x: Double, y: Double, anchor: UnitPoint): View {
        return super.scaleEffect(x, y, anchor)
    }

    override fun scenePadding(padding: ScenePadding?, edges: Edge.Set): View {
        return super.scenePadding(padding, edges)
    }

    override fun scrollContentBackground(visibility: Visibility): View {
        return super.scrollContentBackground(visibility)
    }

    override fun scrollDismissesKeyboard(mode: ScrollDismissesKeyboardMode): View {
        return super.scrollDismissesKeyboard(mode)
    }

    override fun scrollIndicators(visibility: ScrollIndicatorVisibility, axes: Axis.Set): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Boolean): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The binding is typed Any?, so the scroll target identifier can be of any type, including
     * null.
     */
    override fun scrollPosition(id: Binding<Any?>, anchor: UnitPoint?): View {
        return super.scrollPosition(id, anchor)
    }

    /**
     * Plain String prompt; the LocalizedStringResource overload is picked when a resource is
     * passed.
     */
    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: String): View {
        return super.searchable(text, placement, prompt)
    }

    override fun sectionIndexLabel(label: Text): View {
        return super.sectionIndexLabel(label)
    }

    /**
     * Trigger comes first, and feedback is a function of the old and new trigger values; the other
     * overload takes a fixed SensoryFeedback first and the trigger second.
     */
    override fun <T> sensoryFeedback(trigger: T, feedback: (T, T) -> SensoryFeedback): View {
        return super.sensoryFeedback(trigger, feedback)
    }

    /**
     * Boolean-binding sheet; the item-binding overload builds content from the bound Item instead.
     */
    override fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View {
        return super.sheet(isPresented, onDismiss, content)
    }

    override fun submitLabel(label: SubmitLabel): View {
        return super.submitLabel(label)
    }

    /**
     * Effect and options are untyped Any?, so mismatched values are not caught by the compiler
     * here.
     */
    override fun symbolEffect(effect: Any?, options: Any?, value: Boolean): View {
        return super.symbolEffect(effect, options, value)
    }

    override fun symbolVariant(variant: SymbolVariants): View {
        return super.symbolVariant(variant)
    }

    override fun tabItem(label: View): View {
        return super.tabItem(label)
    }

    override fun tabViewStyle(style: TabViewStyle?): View {
        return super.tabViewStyle(style)
    }

    /**
     * The suspend action is only passed along and is not started here; the id variant and the
     * priority-only overload further down both leave launching to super.
     */
    override fun task(id: Any?, priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(id, priority, action)
    }

    override fun textContentType(type: UITextContentType): View {
        return super.textContentType(type)
    }

    override fun textEditorStyle(style: TextEditorStyle?): View {
        return super.textEditorStyle(style)
    }

    override fun textFieldStyle(style: TextFieldStyle?): View {
        return super.textFieldStyle(style)
    }

    override fun textInputAutocapitalization(autocapitalization: TextInputAutocapitalization?): View {
        return super.textInputAutocapitalization(autocapitalization)
    }

    override fun tint(tint: ShapeStyle): View {
        return super.tint(tint)
    }

    /**
     * Takes an id and a ready View; the other toolbar overload takes a builder closure without an
     * id.
     */
    override fun toolbar(id: String, content: View): View {
        return super.toolbar(id, content)
    }

    /**
     * Bars arrive as Array<Int>, unlike the overload taking vararg ToolbarPlacement values, so the
     * two are told apart by parameter type.
     */
    override fun toolbarBackground(style: ShapeStyle, bars: Array<Int>): View {
        return super.toolbarBackground(style, bars)
    }

    override fun toolbarBackgroundVisibility(visibility: Visibility): View {
        return super.toolbarBackgroundVisibility(visibility)
    }

    override fun toolbarColorScheme(colorScheme: ColorScheme?): View {
        return super.toolbarColorScheme(colorScheme)
    }

    override fun toolbarTitleDisplayMode(displayMode: ToolbarTitleDisplayMode): View {
        return super.toolbarTitleDisplayMode(displayMode)
    }

    override fun toolbarTitleMenu(content: View): View {
        return super.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Visibility): View {
        return super.toolbarVisibility(visibility)
    }

    override fun typeSelectEquivalent(characters: LocalizedStringResource): View {
        return super.typeSelectEquivalent(characters)
    }

    /**
     * The perform callback receives Any, so callers cast the activity object themselves.
     */
    override fun userActivity(activityType: String, isActive: Boolean, perform: (Any) -> Unit): View {
        return super.userActivity(activityType, isActive, perform)
    }

    override fun accessibilityAction(name: LocalizedStringResource, handler: () -> Unit): View {
        return super.accessibilityAction(name, handler)
    }

    override fun accessibilityCustomContent(label: LocalizedStringResource, value: Text, options: Any?): View {
        return super.accessibilityCustomContent(label, value, options)
    }

    override fun accessibilityHint(hint: LocalizedStringKey): View {
        return super.accessibilityHint(hint)
    }

    override fun accessibilityLabel(label: LocalizedStringKey, isEnabled: Boolean): View {
        return super.accessibilityLabel(label, isEnabled)
    }

    /**
     * EntryModel flows from the entries array to super unchanged, and content stays untyped Any?.
     */
    override fun <EntryModel> accessibilityRotor(label: String, entries: Array<EntryModel>, content: Any?): View {
        return super.accessibilityRotor(label, entries, content)
    }

    override fun accessibilityValue(value: LocalizedStringKey): View {
        return super.accessibilityValue(value)
    }

    override fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View): View {
        return super.alert(title, isPresented, actions)
    }

    override fun aspectRatio(size: CGSize, contentMode: ContentMode): View {
        return super.aspectRatio(size, contentMode)
    }

    override fun background(ignoresSafeAreaEdges: Edge.Set): View {
        return super.background(ignoresSafeAreaEdges)
    }

    override fun badge(label: LocalizedStringResource): View {
        return super.badge(label)
    }

    override fun confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, actions: () -> View): View {
        return super.confirmationDialog(title, isPresented, titleVisibility, actions)
    }

    /**
     * length maps a proposed size and its axis to a final size; it is forwarded, not evaluated.
     */
    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment, length: (Double, Axis) -> Double): View {
        return super.containerRelativeFrame(axes, alignment, length)
    }

    override fun contentMargins(edges: Edge.Set, length: Double?, placement: ContentMarginPlacement): View {
        return super.contentMargins(edges, length, placement)
    }

    override fun <I> contextMenu(forSelectionType: KClass<*>, menu: (Set<I>) -> View, primaryAction: (Set<I>) -> Unit): View {
        return super.contextMenu(forSelectionType, menu, primaryAction)
    }

    override fun dialogSuppressionToggle(titleKey: LocalizedStringKey, isSuppressed: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(titleKey, isSuppressed)
    }

    /**
     * Item ids, the item array and the transfer mapping all pass through together, and none of the
     * closures runs at this layer.
     */
    override fun dragContainer(forType: KClass<*>, itemId: (Any) -> Any?, namespace: Namespace.ID, items: Array<Any>, transferItems: (Array<Any>) -> Collection<*>): View {
        return super.dragContainer(forType, itemId, namespace, items, transferItems)
    }

    override fun <V> environment(setter: (V) -> Unit, value: V, enabled: Boolean): View {
        return super.environment(setter, value, enabled)
    }

    /**
     * The completion handler takes a Result carrying either the moved URLs or an Error, and it is
     * forwarded uncalled.
     */
    override fun fileMover(isPresented: Binding<Boolean>, files: Collection<URL>, onCompletion: (Result<Array<URL>, Error>) -> Unit): View {
        return super.fileMover(isPresented, files, onCompletion)
    }

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle, tertiary: ShapeStyle): View {
        return super.foregroundStyle(primary, secondary, tertiary)
    }

    /**
     * Width and height may be null, while text and secondaryText are required strings passed
     * straight on.
     */
    override fun frame(width: Double?, height: Double?, text: String, secondaryText: String): View {
        return super.frame(width, height, text, secondaryText)
    }

    override fun <Item> fullScreenCover(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.fullScreenCover(item, onDismiss, content)
    }

    override fun help(text: LocalizedStringKey): View {
        return super.help(text)
    }

    override fun keyboardShortcut(shortcut: KeyboardShortcut): View {
        return super.keyboardShortcut(shortcut)
    }

    override fun lineLimit(range: IntRange): View {
        return super.lineLimit(range)
    }

    override fun mask(mask: View, alignment: Alignment): View {
        return super.mask(mask, alignment)
    }

    override fun multilineTextAlignment(alignment: TextAlignment): View {
        return super.multilineTextAlignment(alignment)
    }

    override fun navigationDestination(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, destination: View): View {
        return super.navigationDestination(isPresented, setPresented, destination)
    }

    override fun navigationDestinationLayoutHints(for_type: KClass<*>, text: Text, displayMode: ToolbarTitleDisplayMode): View {
        return super.navigationDestinationLayoutHints(for_type, text, displayMode)
    }

    override fun navigationSubtitle(subtitle: LocalizedStringKey): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: Binding<String>): View {
        return super.navigationTitle(title)
    }

    override fun <V> onChange(of: V, action: (V, V) -> Unit): View {
        return super.onChange(of, action)
    }

    override fun overlay(style: ShapeStyle, option: Int): View {
        return super.overlay(style, option)
    }

    override fun padding(edges: Edge.Set, length: Double?): View {
        return super.padding(edges, length)
    }

    override fun presentationDetents(detents: Set<PresentationDetent>, selection: Binding<PresentationDetent>): View {
        return super.presentationDetents(detents, selection)
    }

    override fun rotation3DEffect(angle: Angle, axis: Tuple3<Double, Double, Double>, anchor: UnitPoint, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super.rotationEffect(angle, anchor)
    }

    override fun safeAreaPadding(insets: EdgeInsets): View {
        return super.safeAreaPadding(insets)
    }

    override fun scaleEffect(scale: Double, anchor: UnitPoint): View {
        return super.scaleEffect(scale, anchor)
    }

    override fun searchable(text: Binding<String>, placement: SearchFieldPlacement, prompt: LocalizedStringResource): View {
        return super.searchable(text, placement, prompt)
    }

    override fun <T> sensoryFeedback(feedback: SensoryFeedback, trigger: T): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    override fun <Item> sheet(item: Binding<Item>, onDismiss: (() -> Unit)?, content: (Item) -> View): View {
        return super.sheet(item, onDismiss, content)
    }

    override fun task(priority: TaskPriority, action: suspend () -> Unit): View {
        return super.task(priority, action)
    }

    override fun toolbar(content: () -> View): View {
        return super.toolbar(content)
    }

    /**
     * The spread operator *bars is needed because inside this body bars is an array, and Kotlin
     * does not accept an array for a vararg parameter without spreading it. Dropping it would stop
     * the call from compiling.
     */
    override fun toolbarBackground(style: ShapeStyle, vararg bars: ToolbarPlacement): View {
        return super.toolbarBackground(style, *bars)
    }

    /**
     * Same spread requirement as toolbarBackground; with no bars given, an empty array is spread,
     * so super receives zero placements.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg bars: ToolbarPlacement): View {
        return super.toolbarBackgroundVisibility(visibility, *bars)
    }

    /**
     * Spread again, and a null color scheme is forwarded alongside whatever placements the caller
     * listed.
     */
    override fun toolbarColorScheme(colorScheme: ColorScheme?, vararg bars: ToolbarPlacement): View {
        return super.toolbarColorScheme(colorScheme, *bars)
    }
}
