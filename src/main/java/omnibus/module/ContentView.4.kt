/*
 * Acts as the app's root tab view on Compose, bridging SwiftUI-style state wrappers to Compose
 * state. On every evaluation it swaps each State and AppStorage wrapper for the instance
 * remembered across recompositions, copies scene phase and size classes from the shared
 * environment, and then hands off to the superclass to build the body. The event handlers feed
 * into shared models. A scene becoming active starts refreshes of purchases, products, downloads,
 * event log and GameKit sync. Authentication changes go to the sync manager, and deep links go to
 * OmnibusURLHandler. The typed properties below forward to the wrappers' wrappedValue, so they
 * always act on whichever wrapper Evaluate last installed.
 */
package omnibus.module

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.game.services.SkipGameServices
import skip.lib.String
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.GeometryProxy
import skip.ui.Label
import skip.ui.LocalizedStringKey
import skip.ui.Material3TopAppBarNavigationIconButtonStyle
import skip.ui.Material3TopAppBarOptions
import skip.ui.NavDisplayTransitionOptions
import skip.ui.Renderable
import skip.ui.ScenePhase
import skip.ui.State
import skip.ui.UserInterfaceSizeClass
import skip.ui.View

/// App's main tab-bar UI.
class ContentView : View {
    /// Size classes; compact in either dimension switches the top app bar to its compact styling.
    private var horizontalSizeClass: UserInterfaceSizeClass? = null

    /**
     * Assigned only in Evaluate; as a lateinit property, reading it before the first evaluation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scenePhase: ScenePhase

    /**
     * Stays null until Evaluate copies it from the environment; topAppBarOptions treats null as
     * not compact.
     */
    private var verticalSizeClass: UserInterfaceSizeClass? = null

    /// Measured content-container width.
    private var _containerWidth: State<Double>

    /// Push-notification subscription state, refreshed whenever the scene becomes active.
    private var _notificationSubscriptionStatus: State<NotificationSubscriptionStatus>

    // MARK: - Preferences

    /// The currently chosen color scheme.
    private var _preferredBackground: AppStorage<ChoiceScriptColorScheme>

    /// Whether the status bar is shown.
    private var _statusBarVisible: AppStorage<Boolean>

    /// Whether beta mode is enabled.
    private var _betaMode: AppStorage<Boolean>

    /**
     * Pending downloads are resumed each time the scene becomes active.
     */
    private var _downloads: State<Downloads>

    /// Game services instance.
    private var _gameServices: Bindable<SkipGameServices>

    /**
     * Handed to OmnibusURLHandler so deep links can resolve games.
     */
    private val games: Games

    /**
     * Refreshed on activation and also passed to the deep-link handler.
     */
    private val purchases: Purchases

    /// Derived store lists, rebuilt on demand.
    private var _storeDerivedLists: State<StoreDerivedLists>

    /// Favorites model
    private var _favoritesModel: State<FavoritesModel>

    /**
     * Refreshed at background priority when the scene becomes active.
     */
    private var _products: State<Products>

    /**
     * Flushed at background priority when the scene becomes active.
     */
    private var _gameEventLog: State<GameEventLog>

    /// GameKitSync manager
    private var _gamekitSyncManager: State<GameKitSyncManager>

    /// Content of the library tab label.
    @Composable
    private fun composeMyLibraryLabel(composectx: ComposeContext): ComposeResult {
        // The second argument names the system image shown beside the localized text.
        Label(LocalizedStringKey("My Library"), "heart.fill").Compose(composectx)
        return ComposeResult.ok
    }

    /// Label of the settings tab.
    private fun settingsTabLabel(): View {
        // Wrapping the body in a ComposeBuilder lets the label be returned as a View value,
        // whereas composeMyLibraryLabel composes directly into the caller's context.
        return ComposeBuilder { composectx: ComposeContext ->
            Label(LocalizedStringKey("Settings"), "gearshape.fill").Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Returns the proxy's width unchanged, with no clamping or rounding.
     */
    private fun containerWidthOf(proxy: GeometryProxy): Double {
        return proxy.size.width
    }

    /**
     * Every phase change is logged at debug level, but only a transition into active triggers
     * work.
     */
    private fun onScenePhaseChange(oldPhase: ScenePhase, newPhase: ScenePhase) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("scenePhase change newPhase ")
        interpolation.appendInterpolation(String(newPhase))
        logger.debug(LogMessage(interpolation))
        if (newPhase == ScenePhase.active) {
            // The notification status refresh runs synchronously. The other five calls each start
            // their own main-actor Task and are not awaited, so they may finish in any order.
            // Purchases run at default priority and the rest at background priority.
            notificationSubscriptionStatus.refresh()
            Task(isMainActor = true) { purchases.refresh() }
            Task(isMainActor = true, priority = TaskPriority.background) { products.refresh() }
            Task(isMainActor = true, priority = TaskPriority.background) { downloads.resumePending() }
            Task(isMainActor = true, priority = TaskPriority.background) { gameEventLog.flush() }
            Task(isMainActor = true, priority = TaskPriority.background) { gamekitSyncManager.sync() }
        }
    }

    /**
     * Schedules a rebuild stamped with the current time, then reloads favorites in a separate
     * main-actor task that is not awaited.
     */
    private fun rebuildStoreDerivedListsAndRefresh() {
        storeDerivedLists.scheduleListRebuild(Date())
        Task(isMainActor = true) { favoritesModel.reload() }
    }

    /**
     * The same scheduled rebuild as above, without the favorites reload.
     */
    private fun rebuildStoreDerivedLists() {
        storeDerivedLists.scheduleListRebuild(Date())
    }

    /// Top app bar options; in a compact size class the navigation icon becomes a filled button
    /// over a transparent bar.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun topAppBarOptions(options: Material3TopAppBarOptions): Material3TopAppBarOptions {
        // The bar is restyled when either dimension is compact. For example, horizontal regular
        // with vertical compact is restyled, while two regular or two null classes return the
        // options untouched.
        if (horizontalSizeClass != UserInterfaceSizeClass.compact && verticalSizeClass != UserInterfaceSizeClass.compact) {
            return options
        }
        // The surface color at 0.88 alpha gives the filled navigation button a mostly opaque
        // background while the bar itself is transparent.
        val containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.88f)
        // Only the navigation button style, its colors and the bar colors change; every other
        // option keeps the caller's value.
        return options.copy(
            navigationIconButtonStyle = Material3TopAppBarNavigationIconButtonStyle.filledIconButton,
            navigationIconButtonColors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent.sref(),
                scrolledContainerColor = Color.Transparent.sref()
            )
        )
    }

    /**
     * The incoming options are ignored. The same three presets are always returned: none twice,
     * then slideOut, in the constructor's positional order.
     */
    private fun navigationTransitionOptions(options: NavDisplayTransitionOptions): NavDisplayTransitionOptions {
        return NavDisplayTransitionOptions(
            NavDisplayTransitionOptions.TransitionPreset.none,
            NavDisplayTransitionOptions.TransitionPreset.none,
            NavDisplayTransitionOptions.TransitionPreset.slideOut
        )
    }

    /**
     * Writes through the containerWidth property to the State wrapper, so views reading it
     * recompose.
     */
    private fun updateContainerWidth(width: Double) {
        containerWidth = width
    }

    /// Publishes the measured width to the shared environment.
    private fun publishContainerWidth(width: Double) {
        // Unlike updateContainerWidth, this stores the width in the shared environment rather than
        // in this view's own state.
        EnvironmentValues.shared.setcontainerWidth(width)
    }

    /**
     * Logging in starts handleAuthenticated as a background main-actor task; logging out calls
     * handleUnauthenticated synchronously on the current thread.
     */
    private fun onAuthenticationChange(oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            Task(isMainActor = true, priority = TaskPriority.background) { gamekitSyncManager.handleAuthenticated() }
        } else {
            gamekitSyncManager.handleUnauthenticated()
        }
    }

    /**
     * Runs the same refresh that activation performs, for callers that need it outside a phase
     * change.
     */
    private fun refreshNotificationSubscriptionStatus() {
        notificationSubscriptionStatus.refresh()
    }

    /**
     * Every incoming URL is logged at debug level before dispatch.
     */
    private fun handleOpenURL(url: URL) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("onOpenURL ")
        interpolation.appendInterpolation(url)
        logger.debug(LogMessage(interpolation))
        // A true result means the handler consumed the link, and nothing else happens here.
        val handled = OmnibusURLHandler.handle(url, games, navigationStateManager, purchases)
        if (handled) {
            return
        }
        // Links the handler rejects are reported at error level and otherwise dropped.
        val unrecognized = LogMessage.StringInterpolation(0, 0)
        unrecognized.appendLiteral("Unrecognized deep link ")
        unrecognized.appendInterpolation(url)
        logger.error(LogMessage(unrecognized))
    }

    /**
     * This and the following properties store nothing themselves; they read and write the wrapper
     * that Evaluate last assigned.
     */
    private var containerWidth: Double
        get() = _containerWidth.wrappedValue
        set(newValue) {
            _containerWidth.wrappedValue = newValue
        }

    private var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }

    private var notificationSubscriptionStatus: NotificationSubscriptionStatus
        get() = _notificationSubscriptionStatus.wrappedValue
        set(newValue) {
            _notificationSubscriptionStatus.wrappedValue = newValue
        }

    private var storeDerivedLists: StoreDerivedLists
        get() = _storeDerivedLists.wrappedValue
        set(newValue) {
            _storeDerivedLists.wrappedValue = newValue
        }

    private var favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue
        set(newValue) {
            _favoritesModel.wrappedValue = newValue
        }

    private var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }

    private var downloads: Downloads
        get() = _downloads.wrappedValue
        set(newValue) {
            _downloads.wrappedValue = newValue
        }

    private var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }

    private var gamekitSyncManager: GameKitSyncManager
        get() = _gamekitSyncManager.wrappedValue
        set(newValue) {
            _gamekitSyncManager.wrappedValue = newValue
        }

    /**
     * Each rememberSaveable block keeps the wrapper from the first composition, saved through the
     * context's stateSaver. That wrapper is assigned back over the field, so a freshly constructed
     * ContentView reuses the existing state instead of its own new wrappers. Skipping this would
     * reset state such as containerWidth or favoritesModel on every recomposition.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedStoreDerivedLists by rememberSaveable(stateSaver = context.stateSaver as Saver<State<StoreDerivedLists>, Any>) { mutableStateOf(_storeDerivedLists) }
        _storeDerivedLists = rememberedStoreDerivedLists
        val rememberedContainerWidth by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_containerWidth) }
        _containerWidth = rememberedContainerWidth
        val rememberedNotificationSubscriptionStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NotificationSubscriptionStatus>, Any>) { mutableStateOf(_notificationSubscriptionStatus) }
        _notificationSubscriptionStatus = rememberedNotificationSubscriptionStatus
        val rememberedFavoritesModel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FavoritesModel>, Any>) { mutableStateOf(_favoritesModel) }
        _favoritesModel = rememberedFavoritesModel
        val rememberedProducts by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Products>, Any>) { mutableStateOf(_products) }
        _products = rememberedProducts
        val rememberedDownloads by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Downloads>, Any>) { mutableStateOf(_downloads) }
        _downloads = rememberedDownloads
        val rememberedGameEventLog by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameEventLog>, Any>) { mutableStateOf(_gameEventLog) }
        _gameEventLog = rememberedGameEventLog
        val rememberedGamekitSyncManager by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameKitSyncManager>, Any>) { mutableStateOf(_gamekitSyncManager) }
        _gamekitSyncManager = rememberedGamekitSyncManager
        // Environment values are re-read on each evaluation rather than remembered, so they always
        // follow the current environment; this also satisfies the lateinit scenePhase.
        this.scenePhase = EnvironmentValues.shared.scenePhase
        this.horizontalSizeClass = EnvironmentValues.shared.horizontalSizeClass
        this.verticalSizeClass = EnvironmentValues.shared.verticalSizeClass
        // Preference wrappers are remembered the same way, so the AppStorage instances persist
        // across recompositions.
        val rememberedPreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedPreferredBackground
        val rememberedStatusBarVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_statusBarVisible) }
        _statusBarVisible = rememberedStatusBarVisible
        val rememberedBetaMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_betaMode) }
        _betaMode = rememberedBetaMode
        // Runs only after every wrapper and environment field is in place, since the superclass
        // builds the body from them.
        return super.Evaluate(context, options)
    }
}
