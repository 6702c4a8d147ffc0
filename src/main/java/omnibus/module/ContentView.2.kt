/*
 * Builds the app's root tabbed screen and hosts its shared models. The constructor creates the
 * store-derived lists, favorites, products, event log and GameKit sync manager. Evaluate then
 * swaps each of those State and AppStorage wrappers for the copy remembered across recompositions,
 * and reads scene phase and size classes from the environment. The body measures the container
 * width and shows the tabs once a width is known. It hands every model to descendants as
 * environment objects and attaches tasks and change handlers that refresh the catalog, rebuild the
 * derived lists, resume downloads and sync with GameKit.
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
import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.game.services.SkipGameServices
import skip.lib.String
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.infinity
import skip.lib.sref
import skip.marketplace.appUpdatePrompt
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.GeometryProxy
import skip.ui.Group
import skip.ui.Image
import skip.ui.Label
import skip.ui.LocalizedStringKey
import skip.ui.Material3TopAppBarNavigationIconButtonStyle
import skip.ui.Material3TopAppBarOptions
import skip.ui.NavDisplayTransitionOptions
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.ScenePhase
import skip.ui.State
import skip.ui.Tab
import skip.ui.TabRole
import skip.ui.TabView
import skip.ui.Text
import skip.ui.UserInterfaceSizeClass
import skip.ui.View

/**
 * Root view: it owns the models that the tab views read from the environment and drives their
 * refreshes from lifecycle, authentication and data-change events.
 */
class ContentView: View {
    /**
     * Copied from the shared environment in Evaluate; stays null until then, and null counts as
     * not compact in topAppBarOptions.
     */
    private var horizontalSizeClass: UserInterfaceSizeClass? = null
    /**
     * Assigned only in Evaluate, so reading it earlier (body's onChange reads it) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scenePhase: ScenePhase
    private var verticalSizeClass: UserInterfaceSizeClass? = null
    /**
     * Null until onGeometryChange reports a width; body then falls back to defaultContainerWidth.
     */
    private var _containerWidth: State<Double?> = State(null)
    /**
     * Wraps the delegate's shared manager; the TabView selection binding reads and writes
     * selectedTab through this wrapper.
     */
    private var _navigationStateManager: Bindable<NavigationStateManager> = Bindable(OmnibusAppDelegate.shared.navigationStateManager)
    /**
     * Refreshed on appear and again each time the scene becomes active.
     */
    private var _notificationSubscriptionStatus: State<NotificationSubscriptionStatus> = State(NotificationSubscriptionStatus())
    // Stored by raw value; anything that is not a string reads back as nil.
    private var _preferredBackground: AppStorage<ChoiceScriptColorScheme> = AppStorage(ChoiceScriptColorScheme.unspecified, AppStorageKeys.preferredBackground, serializer = { it.rawValue }, deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null })
    /**
     * Defaults to false, so the status bar is hidden unless the stored setting is true.
     */
    private var _statusBarVisible: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.statusBarVisible)
    private var _betaMode: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.betaMode)
    /**
     * One store per ContentView instance; it is passed to the GameKit sync manager and published
     * as an environment object.
     */
    internal val keyValueStore: KeyValueStore = KeyValueStore()
    private var _downloads: State<Downloads> = State(Downloads())
    private var _gameServices: Bindable<SkipGameServices> = Bindable(SkipGameServices.shared)
    /**
     * Base size 16, scaled with the user's text size; it sizes both the store icon and the search
     * icon.
     */
    private var _tabIconSize: ScaledMetric<Double> = ScaledMetric(16.0)
    /**
     * Used whenever no measured width exists yet; if this is also null, no tabs are shown.
     */
    private val defaultContainerWidth: Double?
    internal val games: Games
    internal val purchases: Purchases
    internal val gameRatings: GameRatings
    internal val stories: Stories
    /**
     * These five wrappers are created by the constructor and then replaced in Evaluate by their
     * remembered copies.
     */
    private var _storeDerivedLists: State<StoreDerivedLists>
    private var _favoritesModel: State<FavoritesModel>
    private var _products: State<Products>
    private var _gameEventLog: State<GameEventLog>
    private var _gamekitSyncManager: State<GameKitSyncManager>

    /**
     * The date in now is passed only to StoreDerivedLists; later rebuilds pass a fresh Date()
     * instead.
     */
    constructor(defaultContainerWidth: Double?, games: Games, purchases: Purchases, gameRatings: GameRatings, stories: Stories, now: Date = Date()) {
        this.defaultContainerWidth = defaultContainerWidth
        this.games = games
        this.purchases = purchases
        this.gameRatings = gameRatings
        this.stories = stories
        // Built from the four model objects that the onChange handlers in body watch.
        this._storeDerivedLists = State(StoreDerivedLists(games, purchases, gameRatings, stories, now))
        // The favorites model receives its own new KeyValueStore instance, not the keyValueStore
        // field.
        this._favoritesModel = State(FavoritesModel(KeyValueStore()))
        this._products = State(Products())
        // The event log and sync manager point at each other: the log is built first because the
        // manager's constructor takes it, and the back-reference is then set on the log.
        val eventLog = GameEventLog(games)
        val syncMgr = GameKitSyncManager(keyValueStore, eventLog)
        eventLog.gamekitSyncManager = syncMgr
        this._gameEventLog = State(eventLog)
        this._gamekitSyncManager = State(syncMgr)
    }

    /**
     * Applies the lifecycle hooks and environment objects to the width-measured frame; the
     * modifier order determines which objects each layer sees.
     */
    override fun body(): View {
        // The color scheme maps black to dark, any other explicit choice to light, and unspecified
        // to null (follow the system). The status bar is hidden whenever statusBarVisible is
        // false.
        return ComposeBuilder { composectx: ComposeContext ->
            // Fall back to the default width until the geometry has been measured.
            val containerWidth = this.containerWidth ?: defaultContainerWidth
            // Measuring loop: the frame fills the available space, onGeometryChange stores the
            // width in state, the state change recomposes, and the new width reaches
            // bodyFrameCompose and the environment (0.0 when neither measured nor default).
            Group {
                // Passes the resolved width, so the tabs can appear on the first frame when a
                // default width is given.
                ComposeBuilder { composectx: ComposeContext -> bodyFrameCompose(containerWidth, composectx) }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .onGeometryChange(Double::class, { proxy -> proxy.size.width }, { newValue -> updateContainerWidth(newValue) })
            .environment({ it -> publishContainerWidth(it) }, containerWidth ?: 0.0)
            .appUpdatePrompt()
            .task {
                // Both steps run in one task, so the purchase-override transfer starts only after
                // the legacy data migration returns.
                migrateLegacyDataOnMain()
                // Separate tasks below handle sign-in: the saved-games fetch is keyed on
                // isAuthenticated, so it restarts whenever that value changes.
                transferLegacyPurchaseOverridesOnMain()
            }
            .task(id = gameServices.isAuthenticated) { fetchAndSyncSavedGamesOnMain() }
            .onChange(of = gameServices.isAuthenticated, initial = true) { oldValue, newValue -> onAuthenticationChange(oldValue, newValue) }
            .onAppear { refreshNotificationSubscriptionStatus() }
            .task { refreshAuthenticationOnMain() }
            .onOpenURL { url -> handleOpenURL(url) }
            .onChange(of = scenePhase, initial = true) { oldPhase, newPhase -> onScenePhaseChange(oldPhase, newPhase) }
            .task { listenForPurchaseUpdatesOnMain() }
            .onChange(of = games.allGames, initial = true) { rebuildStoreDerivedListsAndRefresh() }
            .onChange(of = purchases.purchases, initial = true) { rebuildStoreDerivedLists() }
            .onChange(of = gameRatings.allRatings, initial = true) { rebuildStoreDerivedLists() }
            .onChange(of = stories.stories, initial = true) { rebuildStoreDerivedLists() }
            .task(priority = TaskPriority.background) {
                // Runs sequentially in one background-priority task. Products load only after
                // games, ratings and stories have been refreshed, and a slow refresh delays every
                // later step.
                refreshGames()
                refreshGameRatings()
                refreshStories()
                loadProducts()
            }
            .task(priority = TaskPriority.background) {
                // Migration must finish before the unlock computation runs, so the computation
                // sees the migrated state.
                migrateStateAchievements()
                computeAchievementsToUnlock()
            }
            .material3TopAppBar { topAppBarOptions(it) }
            .navigationStackTransitions { options: NavDisplayTransitionOptions -> navigationTransitionOptions(options) }
            .material3WavyProgress()
            .tint(Color.accessibleTeal)
            .environmentObject(FavoritesModel::class, favoritesModel)
            .environmentObject(Products::class, products)
            .environmentObject(Purchases::class, purchases)
            .environmentObject(Downloads::class, downloads)
            .environmentObject(PrecacheInstallationProgress::class, PrecacheInstallationProgress.shared)
            .environmentObject(Games::class, games)
            .environmentObject(GameRatings::class, gameRatings)
            .environmentObject(Stories::class, stories)
            .environmentObject(StoreDerivedLists::class, storeDerivedLists)
            .environmentObject(KeyValueStore::class, keyValueStore)
            .environmentObject(GameEventLog::class, gameEventLog)
            .environmentObject(NavigationStateManager::class, navigationStateManager)
            .environmentObject(NotificationSubscriptionStatus::class, notificationSubscriptionStatus)
            .statusBarHidden(!statusBarVisible)
            .preferredColorScheme(if (preferredBackground == ChoiceScriptColorScheme.black) ColorScheme.dark else if (preferredBackground != ChoiceScriptColorScheme.unspecified) ColorScheme.light else null)
            .Compose(composectx)
            // Change handlers use initial = true, so each of the four watched collections
            // schedules a rebuild at first appearance as well as on every change.
            ComposeResult.ok
        }
    }

    /**
     * Returns the same width that the inline lambda passed to onGeometryChange returns.
     */
    private fun containerWidthOf(proxy: GeometryProxy): Double {
        return proxy.size.width
    }

    /**
     * Only the transition into active does any work; inactive and background phases are logged and
     * ignored.
     */
    private fun onScenePhaseChange(oldPhase: ScenePhase, newPhase: ScenePhase) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("scenePhase change newPhase ")
        interpolation.appendInterpolation(String(newPhase))
        logger.debug(LogMessage(interpolation))
        // The notification refresh runs synchronously. Each other job is its own main-actor task,
        // so none waits for another; purchases run at default priority and the rest in the
        // background.
        if (newPhase == ScenePhase.active) {
            notificationSubscriptionStatus.refresh()
            Task(isMainActor = true) { purchases.refresh() }
            Task(isMainActor = true, priority = TaskPriority.background) { reloadProducts() }
            Task(isMainActor = true, priority = TaskPriority.background) { downloads.resumePending() }
            Task(isMainActor = true, priority = TaskPriority.background) { gamekitSyncManager.saveEventLogToGameKit() }
            Task(isMainActor = true, priority = TaskPriority.background) { gamekitSyncManager.sync() }
        }
    }

    /**
     * Used only when the game catalog changes: besides the rebuild, favorites are reloaded in a
     * separate main-actor task.
     */
    private fun rebuildStoreDerivedListsAndRefresh() {
        storeDerivedLists.scheduleListRebuild(Date())
        Task(isMainActor = true) { favoritesModel.reload() }
    }

    /**
     * Purchases, ratings and stories changes only reschedule the rebuild, stamped with the current
     * time.
     */
    private fun rebuildStoreDerivedLists() {
        storeDerivedLists.scheduleListRebuild(Date())
    }

    /// Top app bar options; in a compact size class the navigation icon becomes a filled button
    /// over a transparent bar.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun topAppBarOptions(options: Material3TopAppBarOptions): Material3TopAppBarOptions {
        // Unchanged unless either size class is compact; for example, a phone in landscape with a
        // regular width still gets the styled bar because its vertical class is compact.
        if (horizontalSizeClass != UserInterfaceSizeClass.compact && verticalSizeClass != UserInterfaceSizeClass.compact) {
            return options
        }
        // The button container is the theme surface at 88% opacity, so the button stays visible
        // while both bar colors below are transparent.
        val containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.88f)
        return options.copy(
            navigationIconButtonStyle = Material3TopAppBarNavigationIconButtonStyle.filledIconButton,
            navigationIconButtonColors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = androidx.compose.ui.graphics.Color.Transparent.sref(),
                scrolledContainerColor = androidx.compose.ui.graphics.Color.Transparent.sref()
            )
        )
    }

    /**
     * Ignores the incoming options and always returns the same three presets; only the last is a
     * slide.
     */
    private fun navigationTransitionOptions(options: NavDisplayTransitionOptions): NavDisplayTransitionOptions {
        return NavDisplayTransitionOptions(
            NavDisplayTransitionOptions.TransitionPreset.none,
            NavDisplayTransitionOptions.TransitionPreset.none,
            NavDisplayTransitionOptions.TransitionPreset.slideOut
        )
    }

    /**
     * Writing the state triggers recomposition; the first write can switch bodyFrameCompose from
     * the placeholder to the TabView.
     */
    private fun updateContainerWidth(width: Double) {
        containerWidth = width
    }

    /// Publishes the measured width to the shared environment.
    private fun publishContainerWidth(width: Double) {
        EnvironmentValues.shared.setcontainerWidth(width)
    }

    /**
     * Sign-in starts the authenticated handling as a background main-actor task, while sign-out
     * calls the unauthenticated handler synchronously; oldValue plays no part.
     */
    private fun onAuthenticationChange(oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            Task(isMainActor = true, priority = TaskPriority.background) { gamekitSyncManager.handleAuthenticated() }
        } else {
            gamekitSyncManager.handleUnauthenticated()
        }
    }

    private fun refreshNotificationSubscriptionStatus() {
        notificationSubscriptionStatus.refresh()
    }

    /**
     * Every URL is logged at debug level first. If OmnibusURLHandler reports it handled, the
     * method returns; otherwise the URL is logged again as an error, and nothing else happens.
     */
    private fun handleOpenURL(url: URL) {
        val interpolation = LogMessage.StringInterpolation(0, 0)
        interpolation.appendLiteral("onOpenURL ")
        interpolation.appendInterpolation(url)
        logger.debug(LogMessage(interpolation))
        val handled = OmnibusURLHandler.handle(url, games, navigationStateManager, purchases)
        if (handled) {
            return
        }
        val unrecognized = LogMessage.StringInterpolation(0, 0)
        unrecognized.appendLiteral("Unrecognized deep link ")
        unrecognized.appendInterpolation(url)
        logger.error(LogMessage(unrecognized))
    }

    /**
     * Reads and writes go through the State wrapper, which Evaluate may replace, so the field must
     * not be cached elsewhere.
     */
    private var containerWidth: Double?
        get() = _containerWidth.wrappedValue
        set(newValue) {
            _containerWidth.wrappedValue = newValue
        }

    /**
     * Body reads isAuthenticated through this property, so an authentication change restarts the
     * keyed task and fires onAuthenticationChange.
     */
    internal var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }

    private var notificationSubscriptionStatus: NotificationSubscriptionStatus
        get() = _notificationSubscriptionStatus.wrappedValue
        set(newValue) {
            _notificationSubscriptionStatus.wrappedValue = newValue
        }

    /**
     * Setter replaces the whole object in state; the change handlers only call scheduleListRebuild
     * on the current object.
     */
    private var storeDerivedLists: StoreDerivedLists
        get() = _storeDerivedLists.wrappedValue
        set(newValue) {
            _storeDerivedLists.wrappedValue = newValue
        }

    // Each wrapped property below is read through its backing wrapper.
    internal val navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue

    internal val preferredBackground: ChoiceScriptColorScheme
        get() = _preferredBackground.wrappedValue

    internal val statusBarVisible: Boolean
        get() = _statusBarVisible.wrappedValue

    internal val betaMode: Boolean
        get() = _betaMode.wrappedValue


    internal val downloads: Downloads
        get() = _downloads.wrappedValue

    internal val tabIconSize: Double
        get() = _tabIconSize.wrappedValue

    internal val favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue

    internal val products: Products
        get() = _products.wrappedValue

    internal val gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue

    internal val gamekitSyncManager: GameKitSyncManager
        get() = _gamekitSyncManager.wrappedValue


    /**
     * Wraps bodyFrameCompose as a View for callers that need a builder rather than a direct
     * compose call.
     */
    internal fun bodyFrameComposeBuilder(size: Double?): View = ComposeBuilder { composectx: ComposeContext ->
        bodyFrameCompose(size, composectx)
    }

    @Composable
    internal fun bodyFrameCompose(size: Double?, composectx: ComposeContext): ComposeResult {
        // A null size means neither a measured nor a default width exists. A clear, full-size view
        // is then drawn in place of the tabs, so the frame still fills the screen.
        if (size != null) {
            // The binding reads and writes through the wrapper on every access, so it uses the
            // current manager rather than one captured at composition time.
            TabView(selection = Binding<AppTab>({ _navigationStateManager.wrappedValue.selectedTab }, { tab ->
                _navigationStateManager.wrappedValue.selectedTab = tab
            })) { tabsBuilder }.Compose(composectx)
        } else {
            val view: View = Color.clear.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            view.Compose(composectx)
        }
        val result = ComposeResult.ok
        return result
    }

    // MARK: - Child Views

    internal val tabsBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            tabsCompose(composectx)
        }

    @Composable
    internal fun tabsCompose(composectx: ComposeContext): ComposeResult {
        // Tabs appear in this order: store, search, library, settings. Only search carries the
        // search role, and each content and label is supplied lazily as a builder closure.
        val view: View = Tab(value = AppTab.store, content = { storeTabBuilder }, label = { storeLabelBuilder })
        view.Compose(composectx)
        val view1: View = Tab(value = AppTab.search, role = TabRole.search, content = { searchTabBuilder }, label = { searchLabelBuilder })
        view1.Compose(composectx)
        val view2: View = Tab(value = AppTab.library, content = { libraryTabBuilder }, label = { libraryLabelBuilder })
        view2.Compose(composectx)
        val view3: View = Tab(value = AppTab.settings, content = { settingsBuilder }, label = { settingsLabelBuilder })
        view3.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTabCompose(composectx)
        }

    @Composable
    internal fun storeTabCompose(composectx: ComposeContext): ComposeResult {
        StoreView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeLabelCompose(composectx)
        }

    @Composable
    internal fun storeLabelCompose(composectx: ComposeContext): ComposeResult {
        // Title and icon are passed as closures that return builders, so Label composes them
        // itself.
        val label = { storeTextBuilder }
        val icon = { storeIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeTextCompose(composectx)
        }

    @Composable
    internal fun storeTextCompose(composectx: ComposeContext): ComposeResult {
        val textView: View = Text(LocalizedStringKey("Store"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val storeIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            storeIconCompose(composectx)
        }

    @Composable
    internal fun storeIconCompose(composectx: ComposeContext): ComposeResult {
        // The resource icon is framed to a tabIconSize square, so it follows the scaled metric.
        val view = ResourceIcon("games_tab", "GamesTab", Color.primary).frame(width = tabIconSize, height = tabIconSize)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTabCompose(composectx)
        }

    @Composable
    internal fun searchTabCompose(composectx: ComposeContext): ComposeResult {
        val view: View = SearchView()
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchLabelCompose(composectx)
        }

    @Composable
    internal fun searchLabelCompose(composectx: ComposeContext): ComposeResult {
        val label = { searchTextBuilder }
        val icon = { searchIconBuilder }
        val labelView: View = Label(title = label, icon = icon)
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchTextBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchTextCompose(composectx)
        }

    @Composable
    internal fun searchTextCompose(composectx: ComposeContext): ComposeResult {
        val textView: View = Text(LocalizedStringKey("Search"))
        textView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val searchIconBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            searchIconCompose(composectx)
        }

    @Composable
    internal fun searchIconCompose(composectx: ComposeContext): ComposeResult {
        // Resizing and scaling to fit make the system image fill the same square as the store
        // icon.
        val view = Image("magnifyingglass").resizable().scaledToFit().frame(width = tabIconSize, height = tabIconSize)
        view.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val libraryTabBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            libraryTabCompose(composectx)
        }

    @Composable
    internal fun libraryTabCompose(composectx: ComposeContext): ComposeResult {
        LibraryView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val libraryLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            libraryLabelCompose(composectx)
        }

    @Composable
    internal fun libraryLabelCompose(composectx: ComposeContext): ComposeResult {
        // Library and settings use system image names directly instead of separate text and icon
        // builders.
        val labelView: View = Label(LocalizedStringKey("My Library"), systemImage = "heart.fill")
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val settingsBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            settingsCompose(composectx)
        }

    @Composable
    internal fun settingsCompose(composectx: ComposeContext): ComposeResult {
        SettingsView().Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    internal val settingsLabelBuilder: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            settingsLabelCompose(composectx)
        }

    @Composable
    internal fun settingsLabelCompose(composectx: ComposeContext): ComposeResult {
        val labelView: View = Label(LocalizedStringKey("Settings"), systemImage = "gearshape.fill")
        labelView.Compose(composectx)
        val result = ComposeResult.ok
        return result
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable runs the initializer only when nothing was saved, so after the first
        // composition the constructor's new StoreDerivedLists is discarded in favor of the
        // remembered one.
        val rememberedstoreDerivedLists by rememberSaveable(stateSaver = context.stateSaver as Saver<State<StoreDerivedLists>, Any>) { mutableStateOf(_storeDerivedLists) }
        _storeDerivedLists = rememberedstoreDerivedLists
        val rememberedcontainerWidth by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double?>, Any>) { mutableStateOf(_containerWidth) }
        _containerWidth = rememberedcontainerWidth
        val rememberednotificationSubscriptionStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NotificationSubscriptionStatus>, Any>) { mutableStateOf(_notificationSubscriptionStatus) }
        _notificationSubscriptionStatus = rememberednotificationSubscriptionStatus
        val rememberedfavoritesModel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FavoritesModel>, Any>) { mutableStateOf(_favoritesModel) }
        _favoritesModel = rememberedfavoritesModel
        val rememberedproducts by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Products>, Any>) { mutableStateOf(_products) }
        _products = rememberedproducts
        // Downloads is remembered too, though the constructor never sets it; the navigation,
        // game-services and icon-size wrappers are not remembered.
        val remembereddownloads by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Downloads>, Any>) { mutableStateOf(_downloads) }
        _downloads = remembereddownloads
        val rememberedgameEventLog by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameEventLog>, Any>) { mutableStateOf(_gameEventLog) }
        _gameEventLog = rememberedgameEventLog
        // Restored as one wrapper each, but the event log and sync manager were linked in the
        // constructor; the remembered pair keeps its own link.
        val rememberedgamekitSyncManager by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameKitSyncManager>, Any>) { mutableStateOf(_gamekitSyncManager) }
        _gamekitSyncManager = rememberedgamekitSyncManager
        // Environment reads are taken fresh on each composition rather than remembered, so
        // rotation updates the size classes used by topAppBarOptions.
        this.scenePhase = EnvironmentValues.shared.scenePhase
        this.horizontalSizeClass = EnvironmentValues.shared.horizontalSizeClass
        this.verticalSizeClass = EnvironmentValues.shared.verticalSizeClass
        // The stored settings wrappers are remembered like the State ones, through the same
        // context saver.
        val rememberedpreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedpreferredBackground
        val rememberedstatusBarVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_statusBarVisible) }
        _statusBarVisible = rememberedstatusBarVisible
        val rememberedbetaMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_betaMode) }
        _betaMode = rememberedbetaMode
        // Delegates only after every wrapper and environment value has been assigned.
        return super.Evaluate(context, options)
    }
}
