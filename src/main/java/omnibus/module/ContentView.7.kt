/*
 * ContentView is a skip.ui View whose state lives in property-wrapper holders: a Bindable
 * navigation manager, AppStorage preferences, State models and a ScaledMetric icon size, plus two
 * nullable size classes. The internal setters change the wrapped value inside those holders and
 * leave the holder objects themselves in place. Every holder is lateinit, so it must be assigned
 * before any setter runs or Kotlin throws UninitializedPropertyAccessException. Compose and every
 * modifier override pass their arguments unchanged to the View implementation and return its
 * result, so rendering and modifier behaviour are those of the base View. No override reads or
 * changes any field declared here.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Collection
import skip.lib.Error
import skip.lib.InOut
import skip.lib.Result
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.AnyTransition
import skip.ui.AppStorage
import skip.ui.Axis
import skip.ui.BadgeProminence
import skip.ui.Bindable
import skip.ui.Binding
import skip.ui.BlendMode
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ColorRenderingMode
import skip.ui.ColorScheme
import skip.ui.CompletionHandler
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMode
import skip.ui.DatePickerStyle
import skip.ui.DynamicTypeSize
import skip.ui.Edge
import skip.ui.Font
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.ScaledMetric
import skip.ui.ScrollEdgeEffectStyle
import skip.ui.ScrollTargetBehavior
import skip.ui.SearchToolbarBehavior
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SpringLoadingBehavior
import skip.ui.State
import skip.ui.SymbolColorRenderingMode
import skip.ui.SymbolRenderingMode
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.TextInputFormattingControlPlacement
import skip.ui.TextSelectability
import skip.ui.ToggleStyle
import skip.ui.ToolbarRole
import skip.ui.UnitPoint
import skip.ui.UserInterfaceSizeClass
import skip.ui.View
import skip.ui.Visibility

/**
 * Subclasses View only to redeclare its modifiers and Compose, each of which returns super's
 * result, alongside the wrapper storage and setters below.
 */
class ContentView: View {
    /**
     * Nullable and starts as null, so any code that reads either size class has to handle the null
     * case.
     */
    internal var horizontalSizeClass: UserInterfaceSizeClass? = null
    internal var verticalSizeClass: UserInterfaceSizeClass? = null

    // Property wrapper storage; the plain setters below write through to their wrapped values.
    internal lateinit var _navigationStateManager: Bindable<NavigationStateManager>

    /**
     * Holds a ChoiceScriptColorScheme inside AppStorage, and setPreferredBackground is the write
     * path for its wrapped value.
     */
    internal lateinit var _preferredBackground: AppStorage<ChoiceScriptColorScheme>

    /**
     * Boolean AppStorage holder, written by setStatusBarVisible; reading it before assignment
     * throws because it is lateinit.
     */
    internal lateinit var _statusBarVisible: AppStorage<Boolean>

    /**
     * Boolean AppStorage holder, written by setBetaMode; like the other holders it has no default
     * and must be assigned first.
     */
    internal lateinit var _betaMode: AppStorage<Boolean>

    /**
     * State holder for a Downloads value; setDownloads swaps the wrapped Downloads and keeps this
     * State object.
     */
    internal lateinit var _downloads: State<Downloads>

    /**
     * The one wrapper here with no matching setter, so its Double value is only reachable through
     * this holder's own API.
     */
    internal lateinit var _tabIconSize: ScaledMetric<Double>

    /**
     * State holder for FavoritesModel, written only through setFavoritesModel.
     */
    internal lateinit var _favoritesModel: State<FavoritesModel>

    /**
     * State holder for Products; setProducts replaces the wrapped value.
     */
    internal lateinit var _products: State<Products>

    /**
     * State holder for GameEventLog, updated through setGameEventLog.
     */
    internal lateinit var _gameEventLog: State<GameEventLog>

    /**
     * State holder for GameKitSyncManager; the property name uses a lowercase k while the type
     * uses GameKit.
     */
    internal lateinit var _gamekitSyncManager: State<GameKitSyncManager>

    /**
     * A null style is passed to super as null, and edges goes through as the given Edge.Set.
     */
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle?, edges: Edge.Set): View {
        return super.scrollEdgeEffectStyle(style, edges)
    }

    /**
     * Visibility and axes arrive as plain Int codes and are forwarded without any range check.
     */
    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super.scrollIndicators(visibility, axes)
    }

    override fun scrollIndicatorsFlash(trigger: Any?): View {
        return super.scrollIndicatorsFlash(trigger)
    }

    /**
     * The scroll position comes as a getter and setter pair rather than a Binding, and both
     * closures go to super untouched.
     */
    override fun scrollPosition(idGet: () -> Any?, idSet: (Any?) -> Unit): View {
        return super.scrollPosition(idGet, idSet)
    }

    override fun scrollTarget(isEnabled: Boolean): View {
        return super.scrollTarget(isEnabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior?): View {
        return super.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(isEnabled: Boolean): View {
        return super.scrollTargetLayout(isEnabled)
    }

    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super.searchToolbarBehavior(behavior)
    }

    /**
     * The search text is likewise a getter and setter pair; this override neither stores nor calls
     * them.
     */
    override fun searchable(textGet: () -> String, textSet: (String) -> Unit, prompt: Text): View {
        return super.searchable(textGet, textSet, prompt)
    }

    override fun sectionActions_2(content: () -> View): View {
        return super.sectionActions_2(content)
    }

    override fun sectionIndexLabel(text: String?): View {
        return super.sectionIndexLabel(text)
    }

    override fun selectionDisabled(disabled: Boolean): View {
        return super.selectionDisabled(disabled)
    }

    /**
     * The feedback is an Int code, and trigger may be any value, including null.
     */
    override fun sensoryFeedback(feedback: Int, trigger: Any?): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    /**
     * The handler maps two values to a nullable Int and is passed through without being called
     * here.
     */
    override fun sensoryFeedbackClosure(trigger: Any?, handler: (Any?, Any?) -> Int?): View {
        return super.sensoryFeedbackClosure(trigger, handler)
    }

    /**
     * Writes into the existing AppStorage holder rather than replacing _betaMode, so anything
     * sharing that holder sees the new value; calling it before _betaMode is assigned throws.
     */
    internal fun setBetaMode(newValue: Boolean) {
        _betaMode.wrappedValue = newValue
    }

    /**
     * Replaces only the wrapped Downloads; the State object in _downloads stays the same instance.
     */
    internal fun setDownloads(newValue: Downloads) {
        _downloads.wrappedValue = newValue
    }

    internal fun setFavoritesModel(newValue: FavoritesModel) {
        _favoritesModel.wrappedValue = newValue
    }

    internal fun setGameEventLog(newValue: GameEventLog) {
        _gameEventLog.wrappedValue = newValue
    }

    /**
     * Same write-through pattern, for the GameKitSyncManager wrapped in _gamekitSyncManager.
     */
    internal fun setGamekitSyncManager(newValue: GameKitSyncManager) {
        _gamekitSyncManager.wrappedValue = newValue
    }

    /**
     * Writes through the Bindable holder instead of reassigning _navigationStateManager, which
     * keeps any existing references to that holder valid.
     */
    internal fun setNavigationStateManager(newValue: NavigationStateManager) {
        _navigationStateManager.wrappedValue = newValue
    }

    /**
     * Stores the new scheme in the AppStorage holder's wrapped value; the holder must already be
     * assigned.
     */
    internal fun setPreferredBackground(newValue: ChoiceScriptColorScheme) {
        _preferredBackground.wrappedValue = newValue
    }

    internal fun setProducts(newValue: Products) {
        _products.wrappedValue = newValue
    }

    /**
     * Sets the Boolean inside _statusBarVisible; nothing in this class links it to the
     * statusBarHidden override below.
     */
    internal fun setStatusBarVisible(newValue: Boolean) {
        _statusBarVisible.wrappedValue = newValue
    }

    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super.shadow(color, radius, x, y)
    }

    /**
     * Presentation state is a getter and setter pair, onDismiss may be null, and content is an
     * already built View rather than a builder closure.
     */
    override fun sheet(isPresentedGet: () -> Boolean, isPresentedSet: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View {
        return super.sheet(isPresentedGet, isPresentedSet, onDismiss, content)
    }

    /**
     * Generic over the gesture's value type V, which is passed on to super unchanged.
     */
    override fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask): View {
        return super.simultaneousGesture(gesture, including)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(value: Boolean): View {
        return super.speechAlwaysIncludesPunctuation(value)
    }

    override fun speechAnnouncementsQueued(value: Boolean): View {
        return super.speechAnnouncementsQueued(value)
    }

    override fun speechSpellsOutCharacters(value: Boolean): View {
        return super.speechSpellsOutCharacters(value)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super.springLoadingBehavior(behavior)
    }

    /**
     * Forwards the flag unchanged and reads no stored preference here.
     */
    override fun statusBarHidden(hidden: Boolean): View {
        return super.statusBarHidden(hidden)
    }

    override fun strikethrough(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super.strikethrough(isActive, pattern, color)
    }

    override fun subcomposeAsyncImage(isEnabled: Boolean): View {
        return super.subcomposeAsyncImage(isEnabled)
    }

    override fun submitLabel(label: Int): View {
        return super.submitLabel(label)
    }

    override fun submitScope(value: Boolean): View {
        return super.submitScope(value)
    }

    /**
     * The content builder closure is handed to super uncalled, along with edge and
     * allowsFullSwipe.
     */
    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View {
        return super.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View {
        return super.symbolColorRenderingMode(mode)
    }

    /**
     * Effect, options and value are untyped, so any type mismatch can only surface in super, not
     * here.
     */
    override fun symbolEffect(effect: Any?, options: Any?, value: Any?): View {
        return super.symbolEffect(effect, options, value)
    }

    override fun symbolEffectsRemoved(symbolEffectsRemoved: Boolean): View {
        return super.symbolEffectsRemoved(symbolEffectsRemoved)
    }

    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View {
        return super.symbolRenderingMode(mode)
    }

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View {
        return super.symbolVariableValueMode(mode)
    }

    override fun symbolVariant(variant: Int): View {
        return super.symbolVariant(variant)
    }

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super.tabBarMinimizeBehavior(behavior)
    }

    /**
     * The builder is passed through as a closure; no View is built at this point.
     */
    override fun tabItem(content: () -> View): View {
        return super.tabItem(content)
    }

    override fun tabPlacement(placement: TabPlacement?): View {
        return super.tabPlacement(placement)
    }

    override fun tabViewBottomAccessory(content: () -> View): View {
        return super.tabViewBottomAccessory(content)
    }

    /**
     * The style and the optional minimize behaviour are Int codes, and a null minimizeBehavior is
     * forwarded as null.
     */
    override fun tabViewStyle(value: Int, minimizeBehavior: Int?): View {
        return super.tabViewStyle(value, minimizeBehavior)
    }

    /**
     * The block takes NavDisplayTransitionOptions and returns new options; super receives the
     * block itself, not its result.
     */
    override fun tabViewTransitions(block: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super.tabViewTransitions(block)
    }

    override fun tableColumnHeaders(visibility: Visibility): View {
        return super.tableColumnHeaders(visibility)
    }

    override fun tableStyle(style: TableStyle): View {
        return super.tableStyle(style)
    }

    /**
     * Any value, including null, is accepted as the tag and forwarded.
     */
    override fun tag(tag: Any?): View {
        return super.tag(tag)
    }

    /**
     * The id and the action, which takes a CompletionHandler, both go to super without the action
     * being started here.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View {
        return super.task(id, action)
    }

    override fun textCase(value: Text.Case?): View {
        return super.textCase(value)
    }

    override fun textContentType(type: Int): View {
        return super.textContentType(type)
    }

    override fun textEditorStyle(value: Int): View {
        return super.textEditorStyle(value)
    }

    override fun textFieldStyle(value: Int): View {
        return super.textFieldStyle(value)
    }

    /**
     * A null autocapitalization value is passed on as null rather than replaced by a default.
     */
    override fun textInputAutocapitalization(value: Int?): View {
        return super.textInputAutocapitalization(value)
    }

    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set?): View {
        return super.textInputFormattingControlVisibility(visibility, placements)
    }

    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View {
        return super.textScale(scale, isEnabled)
    }

    override fun textSelection(selectability: TextSelectability): View {
        return super.textSelection(selectability)
    }

    override fun tint(tint: Color?): View {
        return super.tint(tint)
    }

    override fun toggleStyle(style: ToggleStyle): View {
        return super.toggleStyle(style)
    }

    /**
     * The toolbar id string and the content closure are forwarded together.
     */
    override fun toolbar(id: String, content: () -> View): View {
        return super.toolbar(id, content)
    }

    override fun toolbarBackground(style: ShapeStyle): View {
        return super.toolbarBackground(style)
    }

    /**
     * Bars is an Array of Int codes that reaches super as the same array reference.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, bars: Array<Int>): View {
        return super.toolbarBackgroundVisibility(visibility, bars)
    }

    override fun toolbarColorScheme(colorScheme: Int?, bars: Array<Int>): View {
        return super.toolbarColorScheme(colorScheme, bars)
    }

    override fun toolbarRole(role: ToolbarRole): View {
        return super.toolbarRole(role)
    }

    override fun toolbarTitleDisplayMode(displayMode: Int): View {
        return super.toolbarTitleDisplayMode(displayMode)
    }

    override fun toolbarTitleMenu(content: () -> View): View {
        return super.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Int, bars: Array<Int>): View {
        return super.toolbarVisibility(visibility, bars)
    }

    override fun tracking(tracking: Double): View {
        return super.tracking(tracking)
    }

    override fun transformEffect(transform: Any?): View {
        return super.transformEffect(transform)
    }

    /**
     * Generic over V; the transform gets an InOut<V> so it can change the environment value in
     * place, and it is handed on uncalled.
     */
    override fun <V> transformEnvironment(keyPath: Any?, transform: (InOut<V>) -> Unit): View {
        return super.transformEnvironment(keyPath, transform)
    }

    override fun transition(transition: AnyTransition): View {
        return super.transition(transition)
    }

    override fun truncationMode(mode: Text.TruncationMode): View {
        return super.truncationMode(mode)
    }

    override fun typeSelectEquivalent(text: String?): View {
        return super.typeSelectEquivalent(text)
    }

    override fun underline(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View {
        return super.underline(isActive, pattern, color)
    }

    override fun unredacted(): View {
        return super.unredacted()
    }

    /**
     * Element is of generic type P, and update takes that element plus an untyped second value;
     * all three arguments go to super as given.
     */
    override fun <P> userActivity(activityType: String, element: P, update: (P, Any?) -> Unit): View {
        return super.userActivity(activityType, element, update)
    }

    override fun writingDirection(writingDirection: Text.WritingDirectionStrategy): View {
        return super.writingDirection(writingDirection)
    }

    /**
     * The Double is forwarded with no clamping, so negative or very large values reach super as
     * they are.
     */
    override fun zIndex(value: Double): View {
        return super.zIndex(value)
    }

    /**
     * Returns whatever ComposeResult the View implementation produces for this context, so any UI
     * appears only through the base class.
     */
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        return super.Compose(context)
    }

    override fun accessibilityAction(action: () -> Unit, label: () -> View): View {
        return super.accessibilityAction(action, label)
    }

    override fun accessibilityActivationPoint(point: UnitPoint?): View {
        return super.accessibilityActivationPoint(point)
    }

    override fun accessibilityAddTraits(traits: AccessibilityTraits): View {
        return super.accessibilityAddTraits(traits)
    }

    override fun accessibilityCustomContent(key: LocalizedStringResource, value: LocalizedStringResource?, importance: Any?): View {
        return super.accessibilityCustomContent(key, value, importance)
    }

    /**
     * The binding is untyped and equals is a nullable generic Value, both passed through so super
     * decides the match.
     */
    override fun <Value> accessibilityFocused(binding: Any?, equals: Value?): View {
        return super.accessibilityFocused(binding, equals)
    }

    override fun accessibilityHeading(h: AccessibilityHeadingLevel): View {
        return super.accessibilityHeading(h)
    }

    override fun accessibilityHint(hint: LocalizedStringResource?): View {
        return super.accessibilityHint(hint)
    }

    override fun accessibilityLabel(label: LocalizedStringResource?, isEnabled: Boolean): View {
        return super.accessibilityLabel(label, isEnabled)
    }

    /**
     * Entries is a nullable Array of IntRange, and null is forwarded as null.
     */
    override fun accessibilityRotor(label: String?, entries: Array<IntRange>?): View {
        return super.accessibilityRotor(label, entries)
    }

    override fun <V> accessibilityShowsLargeContentViewer(largeContentView: () -> View): View {
        return super.accessibilityShowsLargeContentViewer(largeContentView)
    }

    override fun accessibilityValue(content: LocalizedStringResource?): View {
        return super.accessibilityValue(content)
    }

    /**
     * Unlike sheet, presentation uses a Binding; presenting may be null, and the actions and
     * message builders receive that nullable value.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, presenting: T?, actions: (T?) -> View, message: (T?) -> View): View {
        return super.alert(title, isPresented, presenting, actions, message)
    }

    override fun animation(animation: Animation?, value: Any?): View {
        return super.animation(animation, value)
    }

    override fun aspectRatio(ratio: Double?, contentMode: ContentMode): View {
        return super.aspectRatio(ratio, contentMode)
    }

    override fun background(alignment: Alignment, content: () -> View): View {
        return super.background(alignment, content)
    }

    override fun badge(label: String?): View {
        return super.badge(label)
    }

    override fun badgeProminence(prominence: BadgeProminence): View {
        return super.badgeProminence(prominence)
    }

    override fun blendMode(mode: BlendMode): View {
        return super.blendMode(mode)
    }

    override fun buttonStyle(style: ButtonStyle): View {
        return super.buttonStyle(style)
    }

    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean): View {
        return super.clipShape(shape, eoFill, antialiased)
    }

    override fun colorScheme(colorScheme: ColorScheme): View {
        return super.colorScheme(colorScheme)
    }

    /**
     * Takes a KClass plus a function from an S value and a Compose Modifier to a new Modifier, so
     * callers can attach Compose modifiers through the View chain.
     */
    override fun <S> composeModifier(type: KClass<*>, modifier: (S, Modifier) -> Modifier): View {
        return super.composeModifier(type, modifier)
    }

    /**
     * Has the same shape as alert plus titleVisibility, and all six arguments are forwarded in
     * order.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, titleVisibility: Visibility, presenting: T?, actions: (T?) -> View, message: (T?) -> View): View {
        return super.confirmationDialog(title, isPresented, titleVisibility, presenting, actions, message)
    }

    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View {
        return super.containerBackground(style, placement)
    }

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View {
        return super.containerRelativeFrame(axes, alignment)
    }

    /**
     * Edges and placement are Int codes, and the four insets are Doubles forwarded without
     * validation.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View {
        return super.contentMargins(edges, top, leading, bottom, trailing, placement)
    }

    override fun contentShape(shape: Shape, eoFill: Boolean): View {
        return super.contentShape(shape, eoFill)
    }

    override fun contextMenu(menuItems: () -> View, preview: (() -> View)?): View {
        return super.contextMenu(menuItems, preview)
    }

    override fun datePickerStyle(style: DatePickerStyle): View {
        return super.datePickerStyle(style)
    }

    override fun dialogSuppressionToggle(binding: Binding<Boolean>): View {
        return super.dialogSuppressionToggle(binding)
    }

    /**
     * The getter and itemsGetter closures and a nullable Namespace.ID reach super untouched;
     * itemsGetter returns a Collection of any element type.
     */
    override fun dragContainer(containerValue: KClass<*>, getter: (Any?) -> Any?, namespace: Namespace.ID?, itemsGetter: (Any?) -> Collection<*>): View {
        return super.dragContainer(containerValue, getter, namespace, itemsGetter)
    }

    override fun drawingGroup(opaque: Boolean, colorMode: ColorRenderingMode): View {
        return super.drawingGroup(opaque, colorMode)
    }

    override fun dynamicTypeSize(dynamicTypeSize: DynamicTypeSize): View {
        return super.dynamicTypeSize(dynamicTypeSize)
    }

    override fun <V> environment(keyPath: (V) -> Unit, value: V): View {
        return super.environment(keyPath, value)
    }

    override fun environmentObject(type: KClass<*>, value: Any?): View {
        return super.environmentObject(type, value)
    }

    /**
     * The file may be null, and onCompletion receives a Result of URL or Error; onCancellation is
     * optional.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL?, onCompletion: (Result<URL, Error>) -> Unit, onCancellation: (() -> Unit)?): View {
        return super.fileMover(isPresented, file, onCompletion, onCancellation)
    }

    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View {
        return super.fixedSize(horizontal, vertical)
    }

    /**
     * The binding holds a nullable Value and equals may be null, so the focus comparison is left
     * entirely to super.
     */
    override fun <Value> focused(binding: Binding<Value?>, equals: Value?): View {
        return super.focused(binding, equals)
    }

    override fun fontDesign(design: Font.Design?): View {
        return super.fontDesign(design)
    }

    override fun fontWeight(weight: Font.Weight?): View {
        return super.fontWeight(weight)
    }

    /**
     * Only a secondary and a tertiary style are taken here, and both are passed on.
     */
    override fun foregroundStyle(secondary: ShapeStyle, tertiary: ShapeStyle): View {
        return super.foregroundStyle(secondary, tertiary)
    }

    /**
     * Each width and height bound may be null, for example a call with only maxWidth set passes
     * the other five as null; the values and the alignment go straight to super.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View {
        return super.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)
    }
}
