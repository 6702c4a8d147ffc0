/*
 * Shows one game screen. In game mode it waits for a measured container, chooses a layout from the
 * size classes, orientation, text scale and the game's stats setting, and hands that layout to
 * UnifiedLayoutView; every other mode shows DismissableExtraView. The geometry reported by
 * onGeometryChange is kept in saved state, and each change re-runs body. Evaluate restores the
 * remembered state and reads the environment values that gameLayoutMode and bgColor depend on,
 * then defers to the base evaluation. When the screen appears it stores the game id as the last
 * played game, and it paints a background taken from the stored preference or from the system
 * color scheme.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.firebase.analytics.analyticsScreen
import skip.foundation.LogMessage
import skip.lib.CGSize
import skip.lib.Tuple2
import skip.lib.dictionaryOf
import skip.lib.infinity
import skip.lib.sref
import skip.lib.type
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Group
import skip.ui.NavigationPath
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.SafeAreaRegions
import skip.ui.State
import skip.ui.UserInterfaceSizeClass
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ToolbarPlacement
import skip.ui.AppStorage
import skip.ui.ScaledMetric
import skip.ui.Color

internal class ChoiceScriptView: View {

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (mode == ChoiceScriptMode.game) {
                        // The stored geometry starts at CGSize.zero and changes only after the
                        // first geometry callback, so a spinner fills the space until then and no
                        // layout is chosen from an empty size.
                        if (containerGeometry.size != CGSize.zero) {
                            // The nav bar binding lets the child hide this view's navigation bar,
                            // because the toolbar modifier below reads navBarHidden; the path and
                            // ad bindings pass the caller's state straight through.
                            UnifiedLayoutView(
                                game,
                                gameLayoutMode(containerGeometry),
                                containerGeometry.safeAreaInsets,
                                topSafeAreaInset,
                                Binding({ _navBarHidden.wrappedValue }, { it -> _navBarHidden.wrappedValue = it }),
                                Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it }),
                                Binding({ _interstitialAd.wrappedValue }, { it -> _interstitialAd.wrappedValue = it })
                            ).Compose(composectx)
                        } else {
                            // The infinite max frame makes the spinner fill the whole container,
                            // which is also what gets measured.
                            ProgressView()
                                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                        }
                    } else {
                        // Other modes get the insets and the navigation path but neither the nav
                        // bar binding nor the interstitial ad.
                        DismissableExtraView(game, mode, containerGeometry.safeAreaInsets, topSafeAreaInset, Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            // Track the container's size and safe area insets
            .onGeometryChange(ChoiceScriptContainerGeometry::class, { proxy -> ChoiceScriptContainerGeometry(proxy.size, proxy.safeAreaInsets) }) { it ->
                containerGeometry = it
            }
            .navigationTitle(navigationTitle)
            .toolbar(if (navBarHidden) Visibility.hidden else Visibility.visible, ToolbarPlacement.navigationBar)
            .toolbar(Visibility.hidden, ToolbarPlacement.tabBar)
            .onAppear { ->
                lastPlayed = game.gameId
            }
            .background(bgColor.ignoresSafeArea(SafeAreaRegions.all))
            .analyticsScreen("Game", "${type(of = this)}", dictionaryOf(Tuple2("game_id", game.gameId)))
            .Compose(composectx)
        }
    }

    /**
     * Returns compact unless both size classes are non-compact. It returns sideStats only for a
     * landscape screen that is wide enough and a game that does not disable stats, and popover
     * otherwise. With a text scale of 1.5, the usable width must be at least three times
     * sideStatsWidth.
     */
    internal fun gameLayoutMode(geometry: ChoiceScriptContainerGeometry): LayoutMode {
        // A size class that is still null compares unequal to compact, so an unknown class does
        // not by itself force the compact layout.
        val isOnTablet = horizontalSizeClass != UserInterfaceSizeClass.compact && verticalSizeClass != UserInterfaceSizeClass.compact
        if (isOnTablet == true) {
            // Adds the insets back so orientation is judged on the whole screen; for example, a
            // width of 1000 with leading and trailing insets of 20 each gives 1040.
            val fullWidth = geometry.size.width + geometry.safeAreaInsets.leading + geometry.safeAreaInsets.trailing
            val fullHeight = geometry.size.height + geometry.safeAreaInsets.top + geometry.safeAreaInsets.bottom
            // A square screen is not treated as portrait, so it can still get side stats.
            val isPortraitOR = fullWidth < fullHeight
            // Also disable side stats if screen is too narrow
            val minWidthForSideStats = sideStatsWidth * 2.0 * dynamicTypeScale
            // Narrowness is measured on the width inside the safe area, unlike orientation, so
            // large side insets can turn side stats off.
            val isTooNarrowForSideStats = geometry.size.width < minWidthForSideStats
            // Only an explicit false from the game disables side stats through this flag.
            val isSideStatsEnabled = game.statsScreenEnabled != false && !isPortraitOR && !isTooNarrowForSideStats
            // Records the measured size, insets, full size and each decision flag, so the chosen
            // layout can be traced.
            logger.debug({
                val str = LogMessage.StringInterpolation(0, 0)
                str.appendLiteral("ChoiceScriptView ")
                str.appendInterpolation(geometry.size.width)
                str.appendLiteral("x")
                str.appendInterpolation(geometry.size.height)
                str.appendLiteral(" safeArea ")
                str.appendInterpolation(skip.lib.String(describing = geometry.safeAreaInsets))
                str.appendLiteral(" ")
                str.appendInterpolation(fullWidth)
                str.appendLiteral("x")
                str.appendInterpolation(fullHeight)
                str.appendLiteral(" isPortrait ")
                str.appendInterpolation(isPortraitOR)
                str.appendLiteral(" isTooNarrowForSideStats ")
                str.appendInterpolation(isTooNarrowForSideStats)
                str.appendLiteral(" isSideStatsEnabled ")
                str.appendInterpolation(isSideStatsEnabled)
                LogMessage(str)
            }())
            if (isSideStatsEnabled == true) {
                return LayoutMode.sideStats
            } else {
                return LayoutMode.popover
            }
        } else {
            return LayoutMode.compact
        }
    }

    /**
     * Persisted in app storage under the last played game key and written with the game id each
     * time the view appears.
     */
    internal var lastPlayed: String
        get() = _lastPlayed.wrappedValue
        set(newValue) {
            _lastPlayed.wrappedValue = newValue
        }
    internal var _lastPlayed: AppStorage<String> = AppStorage(wrappedValue = "", AppStorageKeys.lastPlayedGameId)

    /**
     * Assigned in Evaluate; reading bgColor before Evaluate has run throws, because the property
     * is lateinit.
     */
    internal lateinit var colorScheme: ColorScheme
    internal var preferredBackground: ChoiceScriptColorScheme
        get() = _preferredBackground.wrappedValue
        set(newValue) {
            _preferredBackground.wrappedValue = newValue
        }
    // Stored by raw value; anything that is not a string reads back as no value
    internal var _preferredBackground: AppStorage<ChoiceScriptColorScheme> = AppStorage(wrappedValue = ChoiceScriptColorScheme.unspecified, AppStorageKeys.preferredBackground, serializer = { it.rawValue }, deserializer = { if (it is String) ChoiceScriptColorScheme(rawValue = it) else null })

    /**
     * Also set in Evaluate, and only bgColor reads it.
     */
    internal lateinit var colorSchemeContrast: ColorSchemeContrast

    internal var isSpinnerShowing: Boolean
        get() = _isSpinnerShowing.wrappedValue
        set(newValue) {
            _isSpinnerShowing.wrappedValue = newValue
        }
    /**
     * The constructor replaces this, and Evaluate then replaces it with the remembered state.
     */
    internal var _isSpinnerShowing: State<Boolean> = State(initialValue = true)

    internal var navBarHidden: Boolean
        get() = _navBarHidden.wrappedValue
        set(newValue) {
            _navBarHidden.wrappedValue = newValue
        }
    internal var _navBarHidden: State<Boolean> = State(initialValue = false)

    // Scaled metric for tracking dynamic type size
    private val dynamicTypeScale: Double
        get() = _dynamicTypeScale.wrappedValue
    /**
     * The base value of 1.0 grows with the user's text size, so the wrapped value acts as a
     * multiplier on sideStatsWidth.
     */
    private var _dynamicTypeScale: ScaledMetric<Double> = ScaledMetric(1.0)

    // Size classes read from EnvironmentValues (for tablet vs phone detection)
    internal var horizontalSizeClass: UserInterfaceSizeClass? = null
    internal var verticalSizeClass: UserInterfaceSizeClass? = null

    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    /**
     * Filled in Evaluate by force-unwrapping the Purchases environment object, so composing
     * without that object in the environment crashes.
     */
    internal var _purchases: Environment<Purchases> = Environment()

    // Container geometry tracked via onGeometryChange
    private var containerGeometry: ChoiceScriptContainerGeometry
        get() = _containerGeometry.wrappedValue.sref({ this.containerGeometry = it })
        set(newValue) {
            _containerGeometry.wrappedValue = newValue.sref()
        }
    /**
     * The zero size here is what body tests before it builds the game layout.
     */
    private var _containerGeometry: State<ChoiceScriptContainerGeometry> = State(initialValue = ChoiceScriptContainerGeometry(CGSize.zero, EdgeInsets()))

    internal val edgeSetNone: Edge.Set = Edge.Set.of()

    internal val game: Game
    internal val mode: ChoiceScriptMode
    internal val topSafeAreaInset: Double

    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    /**
     * Owned by the caller and shared with the child views, which push and pop through it.
     */
    internal var _navigationPath: Binding<NavigationPath>

    internal var interstitialAd: InterstitialAd?
        get() = _interstitialAd.wrappedValue
        set(newValue) {
            _interstitialAd.wrappedValue = newValue
        }
    /**
     * Passed on only in game mode.
     */
    internal var _interstitialAd: Binding<InterstitialAd?>

    internal val navigationTitle: String
        get() {
            // The when has no else branch, so a new ChoiceScriptMode case will not compile until
            // it gets a title here; the game itself has an empty title.
            return when (mode) {
                ChoiceScriptMode.game -> ""
                ChoiceScriptMode.stats, ChoiceScriptMode.sideStats -> "Stats"
                ChoiceScriptMode.achievements -> "Achievements"
                ChoiceScriptMode.credits -> "Credits"
                ChoiceScriptMode.upgrade -> "Upgrade"
            }
        }

    /// The background color for the current preferred background and color scheme
    internal val bgColor: Color
        get() {
            // An explicit stored preference always wins over the system appearance.
            if (preferredBackground != ChoiceScriptColorScheme.unspecified) {
                return preferredBackground.backgroundColor
            } else {
                // Light and any unrecognized scheme behave the same: white under increased
                // contrast, otherwise sepia. Dark always gives black, whatever the contrast.
                return when (colorScheme) {
                    ColorScheme.light -> when (colorSchemeContrast) {
                        ColorSchemeContrast.increased -> Color.white
                        else -> ChoiceScriptColorScheme.sepia.backgroundColor
                    }
                    ColorScheme.dark -> ChoiceScriptColorScheme.black.backgroundColor
                    else -> when (colorSchemeContrast) {
                        ColorSchemeContrast.increased -> Color.white
                        else -> ChoiceScriptColorScheme.sepia.backgroundColor
                    }
                }
            }
        }

    /**
     * isSpinnerShowing only seeds the initial state, and the two bindings must come from the
     * caller.
     */
    constructor(game: Game, mode: ChoiceScriptMode = ChoiceScriptMode.game, isSpinnerShowing: Boolean = true, topSafeAreaInset: Double = 0.0, navigationPath: Binding<NavigationPath>, interstitialAd: Binding<InterstitialAd?>) {
        this.game = game.sref()
        this.mode = mode
        this._isSpinnerShowing = State(initialValue = isSpinnerShowing)
        this.topSafeAreaInset = topSafeAreaInset
        this._navigationPath = navigationPath.sref()
        this._interstitialAd = interstitialAd.sref()
    }

    // Restore remembered state and read environment values before evaluation
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps one State object across recompositions and saves it through the
        // context's saver, so the constructor's value is used only on first composition. For
        // example, if the constructor passes true but the state was later set to false, the
        // remembered false is kept.
        val rememberedisSpinnerShowing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSpinnerShowing) }
        _isSpinnerShowing = rememberedisSpinnerShowing
        val rememberednavBarHidden by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_navBarHidden) }
        _navBarHidden = rememberednavBarHidden
        val rememberedcontainerGeometry by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ChoiceScriptContainerGeometry>, Any>) { mutableStateOf(_containerGeometry) }
        _containerGeometry = rememberedcontainerGeometry
        // The environment is read again on every evaluation, so rotation, size class, scheme or
        // contrast changes reach gameLayoutMode and bgColor on the next body pass.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        horizontalSizeClass = EnvironmentValues.shared.horizontalSizeClass
        verticalSizeClass = EnvironmentValues.shared.verticalSizeClass
        colorScheme = EnvironmentValues.shared.colorScheme
        colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        // The app storage wrappers are remembered the same way, so the same wrapper instances
        // survive recomposition.
        val rememberedlastPlayed by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_lastPlayed) }
        _lastPlayed = rememberedlastPlayed
        val rememberedpreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedpreferredBackground
        // Runs last, after every field that body reads has been set.
        return super.Evaluate(context, options)
    }
}
