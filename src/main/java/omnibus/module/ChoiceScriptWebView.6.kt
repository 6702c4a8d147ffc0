/*
 * Hosts a ChoiceScript game inside an Android WebView as a skip.ui View. It keeps its own
 * transient state, environment services, persisted preferences and bindings from its parent side
 * by side. Messages from the page's JavaScript enter through handleMessageBody, which reads the
 * command name and optional string argument, logs them, and offers them to the core, game-only and
 * stats handlers in that fixed order until one accepts. Replies go back into the page as script
 * text passed to evaluate, as getPrice does for a product price. Each underscored wrapper field
 * backs a plain property whose accessors read or write its wrappedValue, and the modifier
 * overrides pass straight through to View's own implementations.
 */
package omnibus.module

import android.webkit.WebView
import androidx.compose.runtime.Composable
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Set
import skip.lib.String
import skip.lib.fatalError
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Color
import skip.ui.CoordinateSpaceProtocol
import skip.ui.EdgeInsets
import skip.ui.Environment
import skip.ui.EventModifiers
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.Glass
import skip.ui.GlassEffectTransition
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
import skip.ui.NavigationPath
import skip.ui.NavigationSplitViewStyle
import skip.ui.Prominence
import skip.ui.ScaledMetric
import skip.ui.Shape
import skip.ui.State
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

internal class ChoiceScriptWebView : View {
    /**
     * Held in State, so this value belongs to this view. It is the view-local counterpart of the
     * lastCurlDate binding, whose value lives with whoever supplied the binding.
     */
    internal var _localLastCurlDate: State<Date>

    /**
     * View-local flag held in State. The isSharing property reads and writes it, and no binding
     * exposes it outside this view.
     */
    internal var _isSharing: State<Boolean>

    internal var _isSubscribing: State<Boolean>

    /**
     * Environment-injected services, read through wrappedValue. Only products and purchases get
     * getters in this class; the key-value store, event log and games have none here.
     */
    internal var _products: Environment<Products>

    internal var _purchases: Environment<Purchases>

    internal var _keyValueStore: Environment<KeyValueStore>

    internal var _gameEventLog: Environment<GameEventLog>

    internal var _games: Environment<Games>

    /**
     * Persisted user preferences backed by AppStorage. The getters below expose background, zoom
     * and animation as read-only values, so a write from this class would have to go through the
     * wrappers themselves.
     */
    internal var _preferredBackground: AppStorage<ChoiceScriptColorScheme>

    internal var _preferredZoom: AppStorage<Double>

    internal var _preferredAnimation: AppStorage<PreferredAnimationPreference>

    /**
     * ScaledMetric yields a number scaled with the user's text-size setting, and textZoomFactor
     * reads that scaled result rather than the base value.
     */
    internal var _textZoomFactor: ScaledMetric<Double>

    /**
     * The platform WebView is nullable State, so any code reading androidWebView must handle the
     * case where no WebView has been stored yet.
     */
    internal var _androidWebView: State<WebView?>

    /**
     * The client object lives in State, so one instance stays with the view's state instead of
     * being rebuilt whenever the View value is recreated.
     */
    internal var _choiceScriptWebViewClient: State<ChoiceScriptWebViewClient>

    /**
     * These are fixed inputs for this view instance: the game shown, the mode whose rawValue
     * prefixes each bridge log line, a callback back to the game, and the safe-area measurements.
     * Being vals, they cannot be reassigned after construction.
     */
    internal val game: Game

    internal val mode: ChoiceScriptMode

    internal val returnToGame: () -> Unit

    internal val safeAreaInsets: EdgeInsets

    internal val topSafeAreaInset: Double

    /**
     * Each Binding-backed value lives with whoever supplied the binding. Setting isSpinnerShowing,
     * alertMessage, confirmResponse, lastCurlDate, crossFrameMessages or interstitialAd through
     * the properties below writes through to that owner.
     */
    internal var _isSpinnerShowing: Binding<Boolean>

    internal var _alertMessage: Binding<String>

    internal var _confirmResponse: Binding<Boolean>

    internal var _navigationPath: Binding<NavigationPath>

    internal var _navBarHidden: Binding<Boolean>

    internal var _lastCurlDate: Binding<Date>

    internal var _crossFrameMessages: Binding<Array<ChoiceScriptCrossFrameMessage>>

    internal var _interstitialAd: Binding<InterstitialAd>

    /**
     * These are read-only pass-throughs. This class defines no setter for navBarHidden even though
     * the underlying binding is writable.
     */
    internal val navBarHidden: Boolean
        get() {
            return _navBarHidden.wrappedValue
        }
    internal val navigationPath: NavigationPath
        get() {
            // The closure given to sref assigns the value back into the binding, so mutations made
            // on the returned NavigationPath are written back to the binding's owner.
            return _navigationPath.wrappedValue.sref { v -> _navigationPath.wrappedValue = v }
        }
    internal val preferredAnimation: PreferredAnimationPreference
        get() {
            return _preferredAnimation.wrappedValue
        }
    internal val preferredBackground: ChoiceScriptColorScheme
        get() {
            return _preferredBackground.wrappedValue
        }
    internal val preferredZoom: Double
        get() {
            return _preferredZoom.wrappedValue
        }

    internal val products: Products
        get() {
            return _products.wrappedValue
        }

    internal val purchases: Purchases
        get() {
            return _purchases.wrappedValue
        }

    internal val textZoomFactor: Double
        get() {
            return _textZoomFactor.wrappedValue
        }

    /**
     * This is the entry point for a message posted from the page: arguments[0] must be the command
     * name, and arguments[1] is its argument when present and a String. For example, ["foo", 3]
     * gives command "foo" and a null argument, because 3 fails the String cast, so the log line
     * ends in "foo <nil>".
     */
    internal fun handleMessageBody(arguments: Array<Any>) {
        val command = arguments.first as? String
        if (command != null) {
            // The count check keeps index 1 in range. A one-element message such as ["foo"] yields
            // a null argument instead of an out-of-range access.
            val argument = if (arguments.count > 1) arguments[1] as? String else null
            // "<nil>" only fills the log line. The handlers still receive the null argument, not
            // this placeholder.
            val message = argument ?: "<nil>"
            logger.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendInterpolation(mode.rawValue) ; appendLiteral(" message parsed ") ; appendInterpolation(command) ; appendLiteral(" ") ; appendInterpolation(message) }))
            // Each handler returns a Boolean, and the when stops at the first true one. A command
            // claimed by the core handler therefore never reaches the game-only or stats handlers,
            // so adding a name to an earlier handler shadows the same name in a later one. If no
            // handler claims the command, an error is logged and the message is dropped without
            // throwing.
            when {
                // The core handler gets both the parsed argument and the full array, the game-only
                // handler gets only the array, and the stats handler gets only the single string
                // argument.
                handleCoreBridgeMessage(command = command, argument = argument, arguments = arguments) -> Unit
                handleGameOnlyBridgeMessage(command = command, arguments = arguments) -> Unit
                handleStatsMessage(command = command, argument = argument) -> Unit
                else -> logger.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply { appendLiteral("Unrecognized command ") ; appendInterpolation(command) }))
            }
        } else {
            // A first element that is not a String stops the process here, and so does a null
            // first element, since as? yields null for it. The message text includes the first
            // element and the whole array to aid diagnosis.
            fatalError("ChoiceScript bridge: message[0] must be a String, got: " + String(arguments.first) + " in " + arguments)
        }
    }

    /**
     * Answers a price request through the page rather than through a return value. The price found
     * for this game and product key is passed to window.priceCallback as a single-quoted
     * JavaScript string.
     */
    internal fun getPrice(productKey: String) {
        val p = products.getPrice(game, productKey)
        // For example, a lookup returning "$2.99" produces window.priceCallback('$2.99'), while a
        // null lookup produces window.priceCallback('guess'), so the page receives the literal
        // word guess in place of a price.
        evaluate("window.priceCallback('" + (p ?: "guess") + "')")
    }

    /**
     * These read-write pass-throughs cover the Boolean, String and Date bindings. Assigning to
     * isSpinnerShowing, for example, changes the Boolean held by the binding's owner, not a copy
     * kept in this view.
     */
    internal var isSpinnerShowing: Boolean
        get() {
            return _isSpinnerShowing.wrappedValue
        }
        set(newValue) {
            _isSpinnerShowing.wrappedValue = newValue
        }

    internal var alertMessage: String
        get() {
            return _alertMessage.wrappedValue
        }
        set(newValue) {
            _alertMessage.wrappedValue = newValue
        }

    internal var confirmResponse: Boolean
        get() {
            return _confirmResponse.wrappedValue
        }
        set(newValue) {
            _confirmResponse.wrappedValue = newValue
        }

    internal var lastCurlDate: Date
        get() {
            return _lastCurlDate.wrappedValue
        }
        set(newValue) {
            _lastCurlDate.wrappedValue = newValue
        }

    /**
     * Unlike lastCurlDate, this property writes to view-local State. Its setter also passes the
     * new Date through sref before storing it, which the lastCurlDate setter does not do.
     */
    internal var localLastCurlDate: Date
        get() {
            return _localLastCurlDate.wrappedValue
        }
        set(newValue) {
            _localLastCurlDate.wrappedValue = newValue.sref()
        }

    internal var isSharing: Boolean
        get() {
            return _isSharing.wrappedValue
        }
        set(newValue) {
            _isSharing.wrappedValue = newValue
        }

    internal var isSubscribing: Boolean
        get() {
            return _isSubscribing.wrappedValue
        }
        set(newValue) {
            _isSubscribing.wrappedValue = newValue
        }

    /**
     * The getter hands out the array with a write-back closure, so in-place changes such as
     * appending a message reach the binding. The setter stores a replacement array through sref.
     */
    internal var crossFrameMessages: Array<ChoiceScriptCrossFrameMessage>
        get() {
            return _crossFrameMessages.wrappedValue.sref { v -> _crossFrameMessages.wrappedValue = v }
        }
        set(newValue) {
            _crossFrameMessages.wrappedValue = newValue.sref()
        }

    /**
     * Uses the same write-back pattern as crossFrameMessages, applied here to the interstitial ad
     * value held by the parent.
     */
    internal var interstitialAd: InterstitialAd
        get() {
            return _interstitialAd.wrappedValue.sref { v -> _interstitialAd.wrappedValue = v }
        }
        set(newValue) {
            _interstitialAd.wrappedValue = newValue.sref()
        }

    /**
     * Reading returns null until a WebView has been assigned. The getter passes the stored value
     * through sref with no write-back closure, unlike navigationPath.
     */
    internal var androidWebView: WebView?
        get() {
            return _androidWebView.wrappedValue.sref()
        }
        set(newValue) {
            _androidWebView.wrappedValue = newValue.sref()
        }

    /**
     * There is no write-back closure here either, so replacing the client has to go through this
     * setter rather than by mutating the returned value.
     */
    internal var choiceScriptWebViewClient: ChoiceScriptWebViewClient
        get() {
            return _choiceScriptWebViewClient.wrappedValue.sref()
        }
        set(newValue) {
            _choiceScriptWebViewClient.wrappedValue = newValue.sref()
        }

    /**
     * Every override from here to the end of the class calls super<View> with the same arguments
     * and returns its result, so this view adds no behavior to these modifiers. To customize one,
     * replace its super call.
     */
    override fun glassEffect(glass: Glass, shape: Shape, enabled: Boolean): View {
        return super<View>.glassEffect(glass, shape, enabled)
    }

    override fun glassEffectID(id: Any?, namespace: Namespace.ID): View {
        return super<View>.glassEffectID(id, namespace)
    }

    override fun glassEffectTransition(transition: GlassEffectTransition, isEnabled: Boolean): View {
        return super<View>.glassEffectTransition(transition, isEnabled)
    }

    override fun glassEffectUnion(id: Any?, namespace: Namespace.ID): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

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
     * The gesture's value type T is passed through unchanged along with the mask that decides
     * which gestures stay active.
     */
    override fun <T> highPriorityGesture(gesture: Gesture<T>, mask: GestureMask): View {
        return super<View>.highPriorityGesture(gesture, mask)
    }

    override fun hoverEffect(effect: HoverEffect, isEnabled: Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(disabled: Boolean): View {
        return super<View>.hoverEffectDisabled(disabled)
    }

    override fun hueRotation(angle: Double): View {
        return super<View>.hueRotation(angle)
    }

    override fun id(id: Any?): View {
        return super<View>.id(id)
    }

    /**
     * Regions and edges arrive as plain Int values and reach View unchanged. This class does no
     * validation or combining of them.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    /**
     * Both the presentation binding and the content builder go to View as given, so the
     * inspector's visibility stays tied to the caller's Boolean.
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

    override fun interactiveDismissDisabled(isDisabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(isDisabled)
    }

    override fun invalidatableContent(invalidatable: Boolean): View {
        return super<View>.invalidatableContent(invalidatable)
    }

    override fun italic(isActive: Boolean): View {
        return super<View>.italic(isActive)
    }

    override fun kerning(kerning: Double): View {
        return super<View>.kerning(kerning)
    }

    /**
     * The transform receives and returns Compose KeyboardOptions and is handed over untouched.
     */
    override fun keyboardOptionsModifierView(transform: (androidx.compose.foundation.text.KeyboardOptions) -> androidx.compose.foundation.text.KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(transform)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View {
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

    override fun layoutDirectionBehavior(mirrorsWhenInWritingDirection: LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(mirrorsWhenInWritingDirection)
    }

    override fun layoutImplementationVersion(version: Int): View {
        return super<View>.layoutImplementationVersion(version)
    }

    override fun layoutPriority(value: Double): View {
        return super<View>.layoutPriority(value)
    }

    override fun lineHeight(value: Any?): View {
        return super<View>.lineHeight(value)
    }

    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(lineSpacing: Double): View {
        return super<View>.lineSpacing(lineSpacing)
    }

    override fun listItemTint(tint: Color?): View {
        return super<View>.listItemTint(tint)
    }

    override fun listRowBackground(background: View?): View {
        return super<View>.listRowBackground(background)
    }

    override fun listRowInsets(insets: EdgeInsets?): View {
        return super<View>.listRowInsets(insets)
    }

    override fun listRowSeparator(visibility: Int, edges: Int): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    override fun listRowSeparatorTint(tint: Color?, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(tint, edges)
    }

    override fun listRowSpacing(spacing: Double?): View {
        return super<View>.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(tint: Color?, edges: VerticalEdge.Set): View {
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

    override fun mask(horizontalAlignment: String, verticalAlignment: String, mask: View): View {
        return super<View>.mask(horizontalAlignment, verticalAlignment, mask)
    }

    /**
     * The parameter is named in_ because in is a Kotlin keyword. It carries the namespace argument
     * through to View with the id, properties, anchor and source flag.
     */
    override fun <ID : Any> matchedGeometryEffect(id: ID?, in_: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        return super<View>.matchedGeometryEffect(id, in_, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(options: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(options)
    }

    override fun material3Button(options: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(options)
    }

    override fun material3ColorScheme(provider: @Composable (androidx.compose.material3.ColorScheme, Boolean) -> androidx.compose.material3.ColorScheme): View {
        return super<View>.material3ColorScheme(provider)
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

    override fun material3WavyProgress(enabled: Boolean, amplitude: Double, wavelength: Double?, stroke: Double?): View {
        return super<View>.material3WavyProgress(enabled, amplitude, wavelength, stroke)
    }

    override fun materialColorScheme(provider: @Composable (androidx.compose.material3.ColorScheme, Boolean) -> androidx.compose.material3.ColorScheme): View {
        return super<View>.materialColorScheme(provider)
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

    override fun navigationBarBackButtonHidden(hidden: Boolean): View {
        return super<View>.navigationBarBackButtonHidden(hidden)
    }

    override fun navigationBarTitleDisplayMode(displayMode: Int): View {
        return super<View>.navigationBarTitleDisplayMode(displayMode)
    }

    /**
     * The parameter is named for_ because for is a Kotlin keyword. The destination builder is
     * passed on unchanged.
     */
    override fun navigationDestination(for_: String, destination: (Any?) -> View): View {
        return super<View>.navigationDestination(for_, destination)
    }

    override fun navigationDestinationLayoutHints(type: String, density: Text, orientation: Int?): View {
        return super<View>.navigationDestinationLayoutHints(type, density, orientation)
    }

    override fun navigationDocument(document: URL): View {
        return super<View>.navigationDocument(document)
    }

    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super<View>.navigationSplitViewColumnWidth(width)
    }

    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super<View>.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(density: Text, orientation: Int?): View {
        return super<View>.navigationStackLayoutHints(density, orientation)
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
     * perform may be null, and a null action is passed through as null rather than replaced with
     * an empty closure.
     */
    override fun onAppear(perform: (() -> Unit)?): View {
        return super<View>.onAppear(perform)
    }

    /**
     * The watched value can be of any type V. Both it and the action are handed to View, which
     * decides when the action fires.
     */
    override fun <V> onChange(of: V, action: () -> Unit): View {
        return super<View>.onChange(of, action)
    }

    override fun onContinueUserActivity(activityType: String, perform: (Any?) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun onContinuousHover(space: CoordinateSpaceProtocol, perform: (HoverPhase) -> Unit): View {
        return super<View>.onContinuousHover(space, perform)
    }

    /**
     * Like onAppear, a null perform is forwarded as is. This is the last pass-through modifier in
     * the class.
     */
    override fun onDisappear(perform: (() -> Unit)?): View {
        return super<View>.onDisappear(perform)
    }

}
