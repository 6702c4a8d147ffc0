/*
 * Declares a view that reads shared app models from the environment and keeps its own list of
 * filtered games, while every view modifier and its Compose entry point go straight to the default
 * implementations in View. The Environment wrappers are reached through wrappedValue, either
 * directly or through the purchases and storeDerivedLists accessors. Mutation tracking comes from
 * MutableStruct: willmutate uses that interface's default, and smutatingcount and supdate are the
 * two members this class supplies to it, starting at zero and null. Because _filteredGames is
 * lateinit, it must be assigned before anything reads it.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Collection
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.Result
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Animation
import skip.ui.AnyTransition
import skip.ui.Axis
import skip.ui.BadgeProminence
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
import skip.ui.Environment
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.SafeAreaRegions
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
import skip.ui.UIKeyboardType
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct, so each inherited default has to be chosen by naming its
 * interface in a super<...> call, as the overrides below do.
 */
internal class SearchView: View, MutableStruct {
    /**
     * A plain stored flag that starts false; it is not an Environment value, so it does not follow
     * any environment setting unless code assigns it.
     */
    internal var reducedMotion = false

    /**
     * Required by MutableStruct and starts at zero; nothing in this class changes it, so any
     * change comes from the interface's default methods or from outside code.
     */
    override var smutatingcount = 0

    /**
     * Stays null until something assigns it; once set, it is a callback that takes one value of
     * any type and returns nothing.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * This wrapper and the other Environment fields without accessors give their value only
     * through wrappedValue, so code that needs the navigation manager or downloads must read
     * _navigationStateManager.wrappedValue or _downloads.wrappedValue directly.
     */
    internal var _navigationStateManager = Environment<NavigationStateManager>()
    internal var _downloads = Environment<Downloads>()

    /**
     * Both the getter and the setter go through _purchases.wrappedValue, so assigning purchases
     * writes into the environment wrapper rather than into a field of this class, and each read
     * fetches the wrapper's current value.
     */
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    /**
     * Backing wrapper for the purchases accessor above, which refers to it by this name; renaming
     * one means renaming the other.
     */
    internal var _purchases = Environment<Purchases>()

    /**
     * Products, games and game ratings each get a wrapper but no accessor property, unlike
     * purchases and storeDerivedLists.
     */
    internal var _products = Environment<Products>()
    internal var _games = Environment<Games>()
    internal var _gameRatings = Environment<GameRatings>()

    /**
     * Follows the same pattern as purchases: reads and writes pass through
     * _storeDerivedLists.wrappedValue, so the view stores no separate copy of this field.
     */
    internal var storeDerivedLists: StoreDerivedLists
        get() = _storeDerivedLists.wrappedValue
        set(newValue) {
            _storeDerivedLists.wrappedValue = newValue
        }
    /**
     * Backing wrapper for storeDerivedLists; the accessor above depends on this exact name.
     */
    internal var _storeDerivedLists = Environment<StoreDerivedLists>()

    internal var _favoritesModel = Environment<FavoritesModel>()
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; unlike the Environment fields, it is a State holding
     * an Array of Game values.
     */
    internal lateinit var _filteredGames: State<Array<Game>>

    /**
     * Each override from here on passes its arguments unchanged to View's default and returns that
     * result, so the modifier behaves exactly as it would on any other View; super<View> picks
     * View's version by name.
     */
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View = super<View>.shadow(color, radius, x, y)

    override fun sheet(isPresented: () -> Boolean, setIsPresented: (Boolean) -> Unit, onDismiss: () -> Unit, content: View): View = super<View>.sheet(isPresented, setIsPresented, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View = super<View>.simultaneousGesture(gesture, mask)

    override fun speechAdjustedPitch(pitch: Double): View = super<View>.speechAdjustedPitch(pitch)

    override fun speechAlwaysIncludesPunctuation(enabled: Boolean): View = super<View>.speechAlwaysIncludesPunctuation(enabled)

    override fun speechAnnouncementsQueued(enabled: Boolean): View = super<View>.speechAnnouncementsQueued(enabled)

    override fun speechSpellsOutCharacters(enabled: Boolean): View = super<View>.speechSpellsOutCharacters(enabled)

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View = super<View>.springLoadingBehavior(behavior)

    override fun statusBarHidden(hidden: Boolean): View = super<View>.statusBarHidden(hidden)

    override fun strikethrough(enabled: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super<View>.strikethrough(enabled, pattern, color)

    override fun subcomposeAsyncImage(enabled: Boolean): View = super<View>.subcomposeAsyncImage(enabled)

    override fun submitLabel(label: Int): View = super<View>.submitLabel(label)

    override fun submitScope(enabled: Boolean): View = super<View>.submitScope(enabled)

    override fun swipeActions(edge: HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super<View>.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode?): View = super<View>.symbolColorRenderingMode(mode)

    /**
     * All three parameters are typed Any, so the compiler checks nothing about them here; whatever
     * View's implementation expects is the only constraint.
     */
    override fun symbolEffect(effect: Any, options: Any, value: Any): View = super<View>.symbolEffect(effect, options, value)

    override fun symbolEffectsRemoved(enabled: Boolean): View = super<View>.symbolEffectsRemoved(enabled)

    override fun symbolRenderingMode(mode: SymbolRenderingMode?): View = super<View>.symbolRenderingMode(mode)

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode?): View = super<View>.symbolVariableValueMode(mode)

    override fun symbolVariant(variant: Int): View = super<View>.symbolVariant(variant)

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View = super<View>.tabBarMinimizeBehavior(behavior)

    override fun tabItem(content: () -> View): View = super<View>.tabItem(content)

    override fun tabPlacement(placement: TabPlacement): View = super<View>.tabPlacement(placement)

    override fun tabViewBottomAccessory(content: () -> View): View = super<View>.tabViewBottomAccessory(content)

    /**
     * The style is passed as an Int and extra may be null; both reach View's default unchanged.
     */
    override fun tabViewStyle(style: Int, extra: Int?): View = super<View>.tabViewStyle(style, extra)

    override fun tabViewTransitions(transitions: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View = super<View>.tabViewTransitions(transitions)

    override fun tableColumnHeaders(visibility: Visibility): View = super<View>.tableColumnHeaders(visibility)

    override fun tableStyle(style: TableStyle): View = super<View>.tableStyle(style)

    override fun tag(value: Any): View = super<View>.tag(value)

    /**
     * The action receives a CompletionHandler, and value is forwarded as Any together with the
     * action.
     */
    override fun task(value: Any, action: (CompletionHandler) -> Unit): View = super<View>.task(value, action)

    override fun textCase(case: Text.Case?): View = super<View>.textCase(case)

    override fun textContentType(type: Int): View = super<View>.textContentType(type)

    override fun textEditorStyle(style: Int): View = super<View>.textEditorStyle(style)

    override fun textFieldStyle(style: Int): View = super<View>.textFieldStyle(style)

    override fun textInputAutocapitalization(capitalization: Int?): View = super<View>.textInputAutocapitalization(capitalization)

    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set): View = super<View>.textInputFormattingControlVisibility(visibility, placements)

    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View = super<View>.textScale(scale, isEnabled)

    override fun textSelection(selectability: TextSelectability): View = super<View>.textSelection(selectability)

    override fun tint(color: Color?): View = super<View>.tint(color)

    override fun toggleStyle(style: ToggleStyle): View = super<View>.toggleStyle(style)

    override fun toolbar(title: String, content: () -> View): View = super<View>.toolbar(title, content)

    override fun toolbarBackground(style: ShapeStyle): View = super<View>.toolbarBackground(style)

    /**
     * Edges are given as an Array of Int rather than a typed edge set, and the array is passed on
     * as it is.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, edges: Array<Int>): View = super<View>.toolbarBackgroundVisibility(visibility, edges)

    override fun toolbarColorScheme(scheme: Int?, edges: Array<Int>): View = super<View>.toolbarColorScheme(scheme, edges)

    override fun toolbarRole(role: ToolbarRole): View = super<View>.toolbarRole(role)

    override fun toolbarTitleDisplayMode(mode: Int): View = super<View>.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(content: () -> View): View = super<View>.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: Int, edges: Array<Int>): View = super<View>.toolbarVisibility(visibility, edges)

    override fun tracking(value: Double): View = super<View>.tracking(value)

    override fun transformEffect(effect: Any): View = super<View>.transformEffect(effect)

    /**
     * The transform receives an InOut<V> rather than returning a V, so it changes the environment
     * value through that wrapper; the key path is typed Any and is not checked here.
     */
    override fun <V> transformEnvironment(keyPath: Any, transform: (InOut<V>) -> Unit): View = super<View>.transformEnvironment(keyPath, transform)

    override fun transition(transition: AnyTransition): View = super<View>.transition(transition)

    override fun truncationMode(mode: Text.TruncationMode): View = super<View>.truncationMode(mode)

    override fun typeSelectEquivalent(text: String): View = super<View>.typeSelectEquivalent(text)

    override fun underline(enabled: Boolean, pattern: Text.LineStyle.Pattern, color: Color?): View = super<View>.underline(enabled, pattern, color)

    override fun unredacted(): View = super<View>.unredacted()

    /**
     * The value of type P is passed to the action together with a second argument typed Any.
     */
    override fun <P> userActivity(activityType: String, value: P, action: (P, Any) -> Unit): View = super<View>.userActivity(activityType, value, action)

    /**
     * This is the only method in the class that forwards to MutableStruct instead of View, so
     * mutation handling follows that interface's default.
     */
    override fun willmutate() = super<MutableStruct>.willmutate()

    override fun writingDirection(strategy: Text.WritingDirectionStrategy): View = super<View>.writingDirection(strategy)

    override fun zIndex(value: Double): View = super<View>.zIndex(value)

    /**
     * Rendering goes through View's default Compose, which receives the ComposeContext, the
     * Jetpack Compose Composer and the index unchanged; this class adds no drawing of its own
     * here.
     */
    override fun Compose(context: ComposeContext, composer: androidx.compose.runtime.Composer, index: Int): ComposeResult = super<View>.Compose(context, composer, index)

    override fun accessibilityAction(action: () -> Unit, content: () -> View): View = super<View>.accessibilityAction(action, content)

    override fun accessibilityActivationPoint(point: UnitPoint): View = super<View>.accessibilityActivationPoint(point)

    override fun accessibilityAddTraits(traits: AccessibilityTraits): View = super<View>.accessibilityAddTraits(traits)

    override fun accessibilityCustomContent(label: LocalizedStringResource, value: LocalizedStringResource, importance: Any): View = super<View>.accessibilityCustomContent(label, value, importance)

    /**
     * The binding is typed Any while the value is generic, so nothing here checks that the two
     * match.
     */
    override fun <Value> accessibilityFocused(binding: Any, value: Value): View = super<View>.accessibilityFocused(binding, value)

    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View = super<View>.accessibilityHeading(level)

    override fun accessibilityHint(hint: LocalizedStringResource): View = super<View>.accessibilityHint(hint)

    override fun accessibilityLabel(label: LocalizedStringResource, isEnabled: Boolean): View = super<View>.accessibilityLabel(label, isEnabled)

    override fun accessibilityRotor(name: String, ranges: Array<IntRange>): View = super<View>.accessibilityRotor(name, ranges)

    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View = super<View>.accessibilityShowsLargeContentViewer(content)

    override fun accessibilityValue(value: LocalizedStringResource): View = super<View>.accessibilityValue(value)

    /**
     * The same data value is passed to the actions and message builders as a nullable T, so both
     * builders must handle null.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, data: T, actions: (T?) -> View, message: (T?) -> View): View = super<View>.alert(title, isPresented, data, actions, message)

    override fun animation(animation: Animation?, value: Any): View = super<View>.animation(animation, value)

    override fun aspectRatio(ratio: Double?, mode: ContentMode): View = super<View>.aspectRatio(ratio, mode)

    /**
     * The content builder may return null, and View's default receives that builder as it is.
     */
    override fun background(alignment: Alignment, content: () -> View?): View = super<View>.background(alignment, content)

    override fun badge(text: String): View = super<View>.badge(text)

    override fun badgeProminence(prominence: BadgeProminence): View = super<View>.badgeProminence(prominence)

    override fun blendMode(mode: BlendMode): View = super<View>.blendMode(mode)

    override fun buttonStyle(style: ButtonStyle): View = super<View>.buttonStyle(style)

    override fun clipShape(shape: Shape, antialiased: Boolean, eoFill: Boolean): View = super<View>.clipShape(shape, antialiased, eoFill)

    override fun colorScheme(scheme: ColorScheme): View = super<View>.colorScheme(scheme)

    /**
     * The modifier function receives a value of type S and a Compose Modifier and must return a
     * Modifier; type is passed as a KClass so View's default knows which S to supply.
     */
    override fun <S> composeModifier(type: KClass<S>, modifier: (S, androidx.compose.ui.Modifier) -> androidx.compose.ui.Modifier): View = super<View>.composeModifier(type, modifier)

    /**
     * Like alert, it passes data to both builders as a nullable T, and adds a visibility argument
     * before the data.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, data: T, actions: (T?) -> View, message: (T?) -> View): View = super<View>.confirmationDialog(title, isPresented, visibility, data, actions, message)

    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View = super<View>.containerBackground(style, placement)

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View = super<View>.containerRelativeFrame(axes, alignment)

    /**
     * Edges and placement are plain Ints, and all four insets are passed separately as Doubles.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View = super<View>.contentMargins(edges, top, leading, bottom, trailing, placement)

    override fun contentShape(shape: Shape, eoFill: Boolean): View = super<View>.contentShape(shape, eoFill)

    override fun contextMenu(menu: () -> View, preview: () -> View?): View = super<View>.contextMenu(menu, preview)

    override fun datePickerStyle(style: DatePickerStyle): View = super<View>.datePickerStyle(style)

    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View = super<View>.dialogSuppressionToggle(isSuppressed)

    /**
     * The payload and preview functions take and return Any or Collection, so their types are not
     * checked in this class.
     */
    override fun dragContainer(type: KClass<Any>, payload: (Any) -> Any, id: Namespace.ID, preview: (Any) -> Collection<*>): View = super<View>.dragContainer(type, payload, id, preview)

    override fun drawingGroup(opaque: Boolean, mode: ColorRenderingMode): View = super<View>.drawingGroup(opaque, mode)

    override fun dynamicTypeSize(size: DynamicTypeSize): View = super<View>.dynamicTypeSize(size)

    /**
     * The update function receives the value of type V; both are passed together to View's
     * default.
     */
    override fun <V> environment(update: (V) -> Unit, value: V): View = super<View>.environment(update, value)

    override fun environmentObject(type: KClass<Any>, value: Any): View = super<View>.environmentObject(type, value)

    /**
     * The completion callback receives a Result holding either a URL or a skip.lib.Error, and
     * cancellation goes to a separate callback.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL, onCompletion: (Result<URL, skip.lib.Error>) -> Unit, onCancellation: () -> Unit): View = super<View>.fileMover(isPresented, file, onCompletion, onCancellation)

    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View = super<View>.fixedSize(horizontal, vertical)

    /**
     * The binding's value type and the compared value share the type parameter Value, so the
     * compiler checks that they match.
     */
    override fun <Value> focused(binding: Binding<Value>, equals: Value): View = super<View>.focused(binding, equals)

    override fun fontDesign(design: Font.Design?): View = super<View>.fontDesign(design)

    override fun fontWeight(weight: Font.Weight?): View = super<View>.fontWeight(weight)

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View = super<View>.foregroundStyle(primary, secondary)

    /**
     * Every size bound may be null, which lets a caller constrain only some dimensions; only
     * alignment must be given.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, alignment: Alignment): View = super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)

    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View?): View = super<View>.fullScreenCover(isPresented, onDismiss, content)

    override fun <V> gesture(gesture: Gesture<V>, including: Boolean): View = super<View>.gesture(gesture, including)

    override fun help(text: LocalizedStringResource): View = super<View>.help(text)

    override fun <V> highPriorityGesture(gesture: Gesture<V>, including: Boolean): View = super<View>.highPriorityGesture(gesture, including)

    override fun hueRotation(angle: Angle): View = super<View>.hueRotation(angle)

    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View = super<View>.ignoresSafeArea(regions, edges)

    /**
     * Only the ideal width is required; min and max may be null.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View = super<View>.inspectorColumnWidth(min, ideal, max)

    override fun keyboardShortcut(key: KeyEquivalent?, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View = super<View>.keyboardShortcut(key, modifiers, localization)

    override fun keyboardType(type: UIKeyboardType): View = super<View>.keyboardType(type)

    override fun labelStyle(style: LabelStyle): View = super<View>.labelStyle(style)

    override fun lineLimit(limit: Int?): View = super<View>.lineLimit(limit)

    /**
     * Last of the forwarding modifiers; like the rest, it returns View's result unchanged, so
     * adding custom behavior means replacing the super<View> call.
     */
    override fun listItemTint(tint: ListItemTint?): View = super<View>.listItemTint(tint)
}
