package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.game.services.SkipGameServices
import skip.lib.TaskPriority
import skip.lib.infinity
import skip.marketplace.appUpdatePrompt
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.Group
import skip.ui.NavDisplayTransitionOptions
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.ScenePhase
import skip.ui.State
import skip.ui.UserInterfaceSizeClass
import skip.ui.View

class ContentView: View {
    private var horizontalSizeClass: UserInterfaceSizeClass? = null
    private lateinit var scenePhase: ScenePhase
    private var verticalSizeClass: UserInterfaceSizeClass? = null
    private var _containerWidth: State<Double?> = State(null)
    /**
     * Bound to the shared delegate's manager, so every view that reads it in the environment sees
     * the same navigation state.
     */
    private var _navigationStateManager: Bindable<NavigationStateManager> = Bindable(OmnibusAppDelegate.shared.navigationStateManager)
    private var _notificationSubscriptionStatus: State<NotificationSubscriptionStatus> = State(NotificationSubscriptionStatus())
    // Stored by raw value; anything that is not a string reads back as nil.
    private var _preferredBackground: AppStorage<ChoiceScriptColorScheme> = AppStorage(ChoiceScriptColorScheme.unspecified, AppStorageKeys.preferredBackground, serializer = { it.rawValue }, deserializer = { if (it is String) ChoiceScriptColorScheme(it) else null })
    /**
     * Defaults to false, so the status bar stays hidden until the stored setting turns it on.
     */
    private var _statusBarVisible: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.statusBarVisible)
    private var _betaMode: AppStorage<Boolean> = AppStorage(false, AppStorageKeys.betaMode)
    /**
     * Also passed to the sync manager and shared through the environment.
     */
    private val keyValueStore: KeyValueStore = KeyValueStore()
    private var _downloads: State<Downloads> = State(Downloads())
    private var _gameServices: Bindable<SkipGameServices> = Bindable(SkipGameServices.shared)
    /**
     * Scales with the user's text size, starting from 16 points.
     */
    private var _tabIconSize: ScaledMetric<Double> = ScaledMetric(16.0)
    /**
     * Used only while the measured width is still nil; if both are nil the environment gets zero.
     */
    private val defaultContainerWidth: Double?
    private val games: Games
    private val purchases: Purchases
    private val gameRatings: GameRatings
    private val stories: Stories
    private var _storeDerivedLists: State<StoreDerivedLists>
    private var _favoritesModel: State<FavoritesModel>
    private var _products: State<Products>
    private var _gameEventLog: State<GameEventLog>
    private var _gamekitSyncManager: State<GameKitSyncManager>

    /**
     * The default date is taken when the view is built, so every derived list uses one moment
     * rather than the time of each recomposition.
     */
    constructor(defaultContainerWidth: Double?, games: Games, purchases: Purchases, gameRatings: GameRatings, stories: Stories, now: Date = Date()) {
        this.defaultContainerWidth = defaultContainerWidth
        this.games = games
        this.purchases = purchases
        this.gameRatings = gameRatings
        this.stories = stories
        // Built once from the initial data and the given time; passing a fixed date makes the
        // derived lists repeatable.
        this._storeDerivedLists = State(StoreDerivedLists(games, purchases, gameRatings, stories, now))
        // Gets its own store rather than the shared one above.
        this._favoritesModel = State(FavoritesModel(KeyValueStore()))
        this._products = State(Products())
        val eventLog = GameEventLog(games)
        // The sync manager shares this view's store, the same one placed in the environment,
        // unlike the separate store given to the favorites model.
        val syncMgr = GameKitSyncManager(keyValueStore, eventLog)
        // The log and the manager reference each other, so the back-reference is set after both
        // exist; the manager already holds the log from its constructor.
        eventLog.gamekitSyncManager = syncMgr
        this._gameEventLog = State(eventLog)
        this._gamekitSyncManager = State(syncMgr)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Fall back to the default width until the geometry has been measured.
            val containerWidth = this.containerWidth ?: defaultContainerWidth
            Group {
                ComposeBuilder { _: ComposeContext -> ComposeResult.ok }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .onGeometryChange(Double::class, { proxy -> proxy.size.width }, { newValue -> this.containerWidth = newValue })
            .environment({ it -> EnvironmentValues.shared.set_containerWidth(it) }, containerWidth ?: 0.0)
            .appUpdatePrompt()
            .task { }
            .task(id = gameServices.isAuthenticated) { }
            .onChange(of = gameServices.isAuthenticated, initial = true) { _, _ -> }
            .onAppear { }
            .task { }
            .onOpenURL { _ -> }
            .onChange(of = scenePhase, initial = true) { _, _ -> }
            .task { }
            .onChange(of = games.allGames, initial = true) { }
            .onChange(of = purchases.purchases, initial = true) { }
            .onChange(of = gameRatings.allRatings, initial = true) { }
            .onChange(of = stories.stories, initial = true) { }
            .task(priority = TaskPriority.background) { }
            .task(priority = TaskPriority.background) { }
            .material3TopAppBar { it }
            .navigationStackTransitions { options: NavDisplayTransitionOptions -> options }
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
            // The Group is empty; all work lives in the modifiers, which measure width, publish
            // shared objects and apply appearance settings.
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is swapped for the remembered instance before the base evaluation, so state
        // built in a fresh constructor call is discarded after the first composition and earlier
        // values survive recomposition.
        val rememberedstoreDerivedLists by rememberSaveable(stateSaver = context.stateSaver as Saver<State<StoreDerivedLists>, Any>) { mutableStateOf(_storeDerivedLists) }
        _storeDerivedLists = rememberedstoreDerivedLists
        val rememberedcontainerWidth by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double?>, Any>) { mutableStateOf(_containerWidth) }
        _containerWidth = rememberedcontainerWidth
        val rememberednotificationSubscriptionStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NotificationSubscriptionStatus>, Any>) { mutableStateOf(_notificationSubscriptionStatus) }
        _notificationSubscriptionStatus = rememberednotificationSubscriptionStatus
        val rememberedfavoritesModel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FavoritesModel>, Any>) { mutableStateOf(_favoritesModel) }
        // The model is restored across recomposition the same way, so favorites read from the
        // instance first built in the constructor.
        _favoritesModel = rememberedfavoritesModel
        val rememberedproducts by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Products>, Any>) { mutableStateOf(_products) }
        _products = rememberedproducts
        val remembereddownloads by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Downloads>, Any>) { mutableStateOf(_downloads) }
        _downloads = remembereddownloads
        // The log and the sync manager are restored together; each points at the other, so keeping
        // only one of them would leave it linked to a stale partner.
        val rememberedgameEventLog by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameEventLog>, Any>) { mutableStateOf(_gameEventLog) }
        _gameEventLog = rememberedgameEventLog
        val rememberedgamekitSyncManager by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameKitSyncManager>, Any>) { mutableStateOf(_gamekitSyncManager) }
        _gamekitSyncManager = rememberedgamekitSyncManager
        val rememberedpreferredBackground by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<ChoiceScriptColorScheme>, Any>) { mutableStateOf(_preferredBackground) }
        _preferredBackground = rememberedpreferredBackground
        val rememberedstatusBarVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_statusBarVisible) }
        _statusBarVisible = rememberedstatusBarVisible
        val rememberedbetaMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_betaMode) }
        _betaMode = rememberedbetaMode
        // Must run after every swap above so the body reads the remembered state.
        return super.Evaluate(context, options)
    }
}
