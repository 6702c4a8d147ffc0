/*
 * Holds optional state for a view: a list of Game Center achievements, several errors, a Boolean
 * about an event log, two Long values, a list of strings, a stored devMode flag and two
 * environment objects. On each evaluation, Evaluate swaps every State field and the AppStorage
 * field for a wrapper kept by rememberSaveable. It then reads GameEventLog and KeyValueStore from
 * the shared environment, and only after that lets View.Evaluate run the body. The body hands its
 * ComposeContext to content. All other overrides pass their arguments straight to View's
 * implementation.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import skip.foundation.LocalizedStringResource
import skip.game.services.GKAchievement
import skip.lib.Array
import skip.lib.CGPoint
import skip.ui.AccessibilityAdjustmentDirection
import skip.ui.AccessibilityChildBehavior
import skip.ui.AccessibilityDirectTouchOptions
import skip.ui.AccessibilityLabeledPairRole
import skip.ui.AccessibilityRotorContent
import skip.ui.AccessibilityTextContentType
import skip.ui.AccessibilityTraits
import skip.ui.AccessibilityZoomGestureAction
import skip.ui.AdaptableTabBarPlacement
import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.AppStorage
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.ButtonRepeatBehavior
import skip.ui.ButtonSizing
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMarginPlacement
import skip.ui.ContentShapeKinds
import skip.ui.ControlGroupStyle
import skip.ui.ControlSize
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.FillStyle
import skip.ui.Image
import skip.ui.NamedCoordinateSpace
import skip.ui.Namespace
import skip.ui.Renderable
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.State
import skip.ui.TabCustomizationBehavior
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

/**
 * The fields are vars rather than vals because Evaluate overwrites them with remembered wrappers
 * on every evaluation. A new instance of this class starts with fresh wrappers holding null until
 * that swap happens.
 */
class RefreshAchievementsView : View {
    /**
     * Receives its value only in Evaluate, from the shared environment rather than from a
     * constructor argument; the same holds for _keyValueStore below.
     */
    private var _gameEventLog = Environment<GameEventLog>()
    private var _keyValueStore = Environment<KeyValueStore>()
    /**
     * Null is the starting value for every State field here, so code reading them must treat null
     * as a case of its own. For example, a Game Center list that is null differs from an empty
     * list.
     */
    private var _gameCenterAchievements = State<Array<GKAchievement>?>(null)
    private var _gameCenterAchievementError = State<skip.lib.Error?>(null)
    private var _authenticationError = State<skip.lib.Error?>(null)
    private var _eventLogError = State<skip.lib.Error?>(null)
    /**
     * Boolean? gives three cases, null, true and false, so an unset value is kept apart from a
     * known false.
     */
    private var _eventLogIsEmpty = State<Boolean?>(null)
    /**
     * Nullable Long, so that a value of zero can be told apart from a count that has not been set.
     */
    private var _inGameAchievementCount = State<Long?>(null)
    private var _inGameAchievementGameCount = State<Long?>(null)
    /**
     * Holds plain strings, unlike the GKAchievement objects in _gameCenterAchievements, and has
     * its own error field next to it.
     */
    private var _stateAchievements = State<Array<String>?>(null)
    private var _stateAchievementError = State<skip.lib.Error?>(null)
    /**
     * The "devMode" key names the stored preference; false is used when nothing is stored there.
     */
    private var _devMode: AppStorage<Boolean> = AppStorage(false, "devMode")

    // Keeps each state wrapper across recompositions and reads the environment objects before evaluating the body
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer runs only when nothing is remembered for this call site, so on first
        // composition the field's own wrapper, still holding null, is stored. On later evaluations
        // the stored wrapper comes back and the new instance's wrapper is dropped. The shared
        // stateSaver is cast to this wrapper's type so the value can be saved and restored with
        // the rest of the saveable state.
        val rememberedGameCenterAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GKAchievement>?>, Any>) { mutableStateOf(_gameCenterAchievements) }
        // Writing the remembered wrapper back into the field is what lets the body see values set
        // earlier; without it every recomposition would read null from the fresh instance.
        _gameCenterAchievements = rememberedGameCenterAchievements
        // The same pattern repeats for each remaining State field. rememberSaveable matches calls
        // by their position in composition, so the order of these calls must stay the same from
        // one evaluation to the next.
        val rememberedGameCenterAchievementError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_gameCenterAchievementError) }
        _gameCenterAchievementError = rememberedGameCenterAchievementError
        val rememberedAuthenticationError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_authenticationError) }
        _authenticationError = rememberedAuthenticationError
        val rememberedEventLogError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_eventLogError) }
        _eventLogError = rememberedEventLogError
        val rememberedEventLogIsEmpty by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean?>, Any>) { mutableStateOf(_eventLogIsEmpty) }
        _eventLogIsEmpty = rememberedEventLogIsEmpty
        val rememberedInGameAchievementCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long?>, Any>) { mutableStateOf(_inGameAchievementCount) }
        _inGameAchievementCount = rememberedInGameAchievementCount
        val rememberedInGameAchievementGameCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Long?>, Any>) { mutableStateOf(_inGameAchievementGameCount) }
        _inGameAchievementGameCount = rememberedInGameAchievementGameCount
        val rememberedStateAchievements by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<String>?>, Any>) { mutableStateOf(_stateAchievements) }
        _stateAchievements = rememberedStateAchievements
        val rememberedStateAchievementError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<skip.lib.Error?>, Any>) { mutableStateOf(_stateAchievementError) }
        _stateAchievementError = rememberedStateAchievementError
        // Environment objects are looked up afresh on every evaluation instead of being
        // remembered. The !! turns a missing object into a NullPointerException, so both a
        // GameEventLog and a KeyValueStore must be available before this view is evaluated.
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameEventLog::class)!!
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        // The AppStorage wrapper is kept across recompositions in the same way as the State
        // fields.
        val rememberedDevMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_devMode) }
        // From here on, reads through _devMode go to the remembered AppStorage wrapper, not the
        // one built with this instance.
        _devMode = rememberedDevMode
        // Called last, so the body evaluated by View sees the restored state and both environment
        // objects. Moving it earlier would let the body read the fresh null-valued wrappers.
        return super<View>.Evaluate(context, options)
    }

    /**
     * Lazy item evaluation adds nothing of its own and does not repeat the state restoring done in
     * Evaluate.
     */
    @Composable
    override fun EvaluateLazyItems(index: Int, context: ComposeContext): List<Renderable> {
        return super<View>.EvaluateLazyItems(index, context)
    }

    /**
     * Composition goes straight to View with the same context.
     */
    @Composable
    override fun _ComposeContent(context: ComposeContext) {
        super<View>._ComposeContent(context)
    }

    /**
     * Each toolbar modifier passes its style, visibility or scheme and the placements array to
     * View unchanged; a null style or visibility is forwarded as null.
     */
    override fun _toolbarBackground(style: ShapeStyle?, placements: Array<ToolbarPlacement>): View {
        return super<View>._toolbarBackground(style, placements)
    }

    override fun _toolbarBackgroundVisibility(visibility: Visibility?, placements: Array<ToolbarPlacement>): View {
        return super<View>._toolbarBackgroundVisibility(visibility, placements)
    }

    override fun _toolbarColorScheme(scheme: ColorScheme?, placements: Array<ToolbarPlacement>): View {
        return super<View>._toolbarColorScheme(scheme, placements)
    }

    override fun _toolbarVisibility(visibility: Visibility, placements: Array<ToolbarPlacement>): View {
        return super<View>._toolbarVisibility(visibility, placements)
    }

    /**
     * The accessibility modifiers from here on each return whatever View returns for the same
     * arguments, and none of them reads this view's state.
     */
    override fun accessibilityAction(name: String, action: () -> Unit): View {
        return super<View>.accessibilityAction(name, action)
    }

    override fun accessibilityActions(actions: () -> View): View {
        return super<View>.accessibilityActions(actions)
    }

    override fun accessibilityActivationPoint(point: CGPoint?): View {
        return super<View>.accessibilityActivationPoint(point)
    }

    /**
     * Traits arrive as an Int here but as AccessibilityTraits in accessibilityRemoveTraits; both
     * are forwarded exactly as given.
     */
    override fun accessibilityAddTraits(traits: Int): View {
        return super<View>.accessibilityAddTraits(traits)
    }

    override fun accessibilityAdjustableAction(action: (AccessibilityAdjustmentDirection) -> Unit): View {
        return super<View>.accessibilityAdjustableAction(action)
    }

    override fun accessibilityChartDescriptor(descriptor: Any?): View {
        return super<View>.accessibilityChartDescriptor(descriptor)
    }

    override fun accessibilityChildren(children: () -> View): View {
        return super<View>.accessibilityChildren(children)
    }

    override fun accessibilityCustomContent(resource: LocalizedStringResource?, value: String?, importance: Any?): View {
        return super<View>.accessibilityCustomContent(resource, value, importance)
    }

    /**
     * The enabled flag and the options are forwarded together, without being checked here.
     */
    override fun accessibilityDirectTouch(isEnabled: Boolean, options: AccessibilityDirectTouchOptions): View {
        return super<View>.accessibilityDirectTouch(isEnabled, options)
    }

    override fun accessibilityElement(behavior: AccessibilityChildBehavior): View {
        return super<View>.accessibilityElement(behavior)
    }

    override fun accessibilityFocused(focused: Any?): View {
        return super<View>.accessibilityFocused(focused)
    }

    override fun accessibilityHeading(level: Int): View {
        return super<View>.accessibilityHeading(level)
    }

    override fun accessibilityHidden(isHidden: Boolean, isCombined: Boolean): View {
        return super<View>.accessibilityHidden(isHidden, isCombined)
    }

    override fun accessibilityHint(hint: String): View {
        return super<View>.accessibilityHint(hint)
    }

    override fun accessibilityIdentifier(identifier: String, isEnabled: Boolean): View {
        return super<View>.accessibilityIdentifier(identifier, isEnabled)
    }

    override fun accessibilityIgnoresInvertColors(isIgnored: Boolean): View {
        return super<View>.accessibilityIgnoresInvertColors(isIgnored)
    }

    override fun accessibilityInputLabels(labels: Any?): View {
        return super<View>.accessibilityInputLabels(labels)
    }

    override fun accessibilityLabel(label: String, isEnabled: Boolean): View {
        return super<View>.accessibilityLabel(label, isEnabled)
    }

    override fun accessibilityLabeledPair(role: AccessibilityLabeledPairRole, content: Any?, id: Namespace.ID): View {
        return super<View>.accessibilityLabeledPair(role, content, id)
    }

    override fun accessibilityLinkedGroup(content: Any?, id: Namespace.ID): View {
        return super<View>.accessibilityLinkedGroup(content, id)
    }

    override fun accessibilityRemoveTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityRemoveTraits(traits)
    }

    override fun accessibilityRepresentation(representation: () -> View): View {
        return super<View>.accessibilityRepresentation(representation)
    }

    override fun accessibilityRespondsToUserInteraction(responds: Boolean): View {
        return super<View>.accessibilityRespondsToUserInteraction(responds)
    }

    override fun accessibilityRotor(name: String, content: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(name, content)
    }

    override fun accessibilityRotorEntry(content: Any?, id: Namespace.ID): View {
        return super<View>.accessibilityRotorEntry(content, id)
    }

    override fun accessibilityScrollAction(action: (Edge) -> Unit): View {
        return super<View>.accessibilityScrollAction(action)
    }

    override fun accessibilityShowsLargeContentViewer(): View {
        return super<View>.accessibilityShowsLargeContentViewer()
    }

    override fun accessibilitySortPriority(priority: Double): View {
        return super<View>.accessibilitySortPriority(priority)
    }

    override fun accessibilityTextContentType(type: AccessibilityTextContentType): View {
        return super<View>.accessibilityTextContentType(type)
    }

    override fun accessibilityValue(value: String): View {
        return super<View>.accessibilityValue(value)
    }

    override fun accessibilityZoomAction(action: (AccessibilityZoomGestureAction) -> Unit): View {
        return super<View>.accessibilityZoomAction(action)
    }

    /**
     * The type T is inferred for the super call, data may be null, and the content lambda is
     * handed over without being called here.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, data: T?, content: (T) -> View): View {
        return super<View>.alert(title, isPresented, data, content)
    }

    override fun allowedDynamicRange(range: Image.DynamicRange?): View {
        return super<View>.allowedDynamicRange(range)
    }

    override fun allowsHitTesting(enabled: Boolean): View {
        return super<View>.allowsHitTesting(enabled)
    }

    override fun allowsTightening(enabled: Boolean): View {
        return super<View>.allowsTightening(enabled)
    }

    override fun animation(animation: Animation?): View {
        return super<View>.animation(animation)
    }

    override fun applyContentModifier(modifier: Any): View {
        return super<View>.applyContentModifier(modifier)
    }

    /**
     * Returns View's Renderable, which may be null.
     */
    override fun asRenderable(): Renderable? {
        return super<View>.asRenderable()
    }

    /**
     * A null ratio is forwarded as null, along with contentMode as an Int.
     */
    override fun aspectRatio(ratio: Double?, contentMode: Int): View {
        return super<View>.aspectRatio(ratio, contentMode)
    }

    override fun autocorrectionDisabled(disabled: Boolean): View {
        return super<View>.autocorrectionDisabled(disabled)
    }

    override fun backDismissDisabled(disabled: Boolean): View {
        return super<View>.backDismissDisabled(disabled)
    }

    /**
     * The parameter name in_ is kept in the forwarded call, and both alignment and in_ arrive as
     * Strings.
     */
    override fun background(alignment: String, in_: String, content: View): View {
        return super<View>.background(alignment, in_, content)
    }

    override fun backgroundStyle(style: ShapeStyle?): View {
        return super<View>.backgroundStyle(style)
    }

    /**
     * The count is forwarded as given, including zero.
     */
    override fun badge(count: Int): View {
        return super<View>.badge(count)
    }

    override fun badgeProminence(prominence: Int): View {
        return super<View>.badgeProminence(prominence)
    }

    override fun baselineOffset(offset: Double): View {
        return super<View>.baselineOffset(offset)
    }

    override fun blendMode(mode: Int): View {
        return super<View>.blendMode(mode)
    }

    override fun blur(radius: Double, isOpaque: Boolean): View {
        return super<View>.blur(radius, isOpaque)
    }

    /**
     * Unlike the other overrides, body builds its own view: the ComposeBuilder lambda calls
     * content with the context it receives. The trailing Unit makes the lambda return Unit
     * whatever content returns.
     */
    override fun body(): View {
        return ComposeBuilder { context: ComposeContext ->
            content(context)
            Unit
        }
    }

    override fun bold(isBold: Boolean): View {
        return super<View>.bold(isBold)
    }

    override fun border(style: ShapeStyle, width: Double): View {
        return super<View>.border(style, width)
    }

    override fun bridgedGesture(gesture: Any, isEnabled: Boolean): View {
        return super<View>.bridgedGesture(gesture, isEnabled)
    }

    override fun bridgedStrikethrough(isEnabled: Boolean): View {
        return super<View>.bridgedStrikethrough(isEnabled)
    }

    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(isEnabled: Boolean): View {
        return super<View>.bridgedUnderline(isEnabled)
    }

    override fun brightness(amount: Double): View {
        return super<View>.brightness(amount)
    }

    override fun buttonBorderShape(shape: Any?): View {
        return super<View>.buttonBorderShape(shape)
    }

    override fun buttonRepeatBehavior(behavior: ButtonRepeatBehavior): View {
        return super<View>.buttonRepeatBehavior(behavior)
    }

    override fun buttonSizing(sizing: ButtonSizing): View {
        return super<View>.buttonSizing(sizing)
    }

    /**
     * Style arrives as an Int, as in datePickerStyle and colorScheme, and is forwarded unchanged.
     */
    override fun buttonStyle(style: Int): View {
        return super<View>.buttonStyle(style)
    }

    override fun clipShape(shape: Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(isClipped: Boolean): View {
        return super<View>.clipped(isClipped)
    }

    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }

    override fun colorMultiply(color: Color): View {
        return super<View>.colorMultiply(color)
    }

    override fun colorScheme(scheme: Int): View {
        return super<View>.colorScheme(scheme)
    }

    /**
     * The modifier function is passed on without being called here.
     */
    override fun composeModifier(modifier: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(modifier)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * As with alert, data and content are forwarded, here together with the visibility argument.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, data: T?, content: (T) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, visibility, data, content)
    }

    override fun containerBackground(placement: ContainerBackgroundPlacement, alignment: Alignment, content: () -> View): View {
        return super<View>.containerBackground(placement, alignment, content)
    }

    override fun containerRelativeFrame(axes: Axis.Set, count: Int, index: Int, spacing: Double, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axes, count, index, spacing, alignment)
    }

    /**
     * T appears in no parameter, so it cannot be inferred and is passed to View explicitly.
     */
    override fun <T> containerShape(shape: Shape): View {
        return super<View>.containerShape<T>(shape)
    }

    override fun contentMargins(length: Double, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(length, placement)
    }

    override fun contentShape(kinds: ContentShapeKinds, shape: Shape, eoFill: Boolean): View {
        return super<View>.contentShape(kinds, shape, eoFill)
    }

    override fun contentTransition(transition: Any?): View {
        return super<View>.contentTransition(transition)
    }

    override fun contextMenu(menu: () -> View): View {
        return super<View>.contextMenu(menu)
    }

    override fun contrast(amount: Double): View {
        return super<View>.contrast(amount)
    }

    override fun controlGroupStyle(style: ControlGroupStyle): View {
        return super<View>.controlGroupStyle(style)
    }

    override fun controlSize(size: ControlSize): View {
        return super<View>.controlSize(size)
    }

    override fun coordinateSpace(space: NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(space)
    }

    override fun cornerRadius(radius: Double, isContinuous: Boolean): View {
        return super<View>.cornerRadius(radius, isContinuous)
    }

    /**
     * The spread operator re-expands placements as varargs; passing the array without it would not
     * match the parameter type.
     */
    override fun customizationBehavior(behavior: TabCustomizationBehavior, vararg placements: AdaptableTabBarPlacement?): View {
        return super<View>.customizationBehavior(behavior, *placements)
    }

    override fun customizationID(id: String?): View {
        return super<View>.customizationID(id)
    }

    override fun datePickerStyle(style: Int): View {
        return super<View>.datePickerStyle(style)
    }

    /**
     * This is the last pass-through in the class, and like the rest it returns View's result
     * unchanged.
     */
    override fun defaultAdaptableTabBarPlacement(placement: AdaptableTabBarPlacement): View {
        return super<View>.defaultAdaptableTabBarPlacement(placement)
    }

}
