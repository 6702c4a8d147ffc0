/*
 * Declares the app's top-level view and the app-wide objects it owns. Persisted settings sit in
 * AppStorage wrappers with a key and default, observable models sit in State or Bindable, and the
 * tab icon size sits in a ScaledMetric. Each wrapped property is read-only and returns its
 * wrapper's wrappedValue, while the underscored wrapper field stays replaceable. The body
 * delegates all drawing to rootView.
 */
package omnibus.module

import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Font
import skip.ui.ScaledMetric
import skip.ui.State
import skip.ui.UserInterfaceSizeClass
import skip.ui.View

internal class ContentView: View {
    /**
     * Both size classes start null, since no value is assigned in this class.
     */
    internal var horizontalSizeClass: UserInterfaceSizeClass? = null
    internal var verticalSizeClass: UserInterfaceSizeClass? = null

    // Each wrapped property below is read through its backing wrapper.
    internal val navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
    /**
     * A single NavigationStateManager is created per ContentView instance and shared through this
     * Bindable wrapper.
     */
    internal var _navigationStateManager: Bindable<NavigationStateManager> = Bindable(NavigationStateManager())

    internal val preferredBackground: ChoiceScriptColorScheme
        get() = _preferredBackground.wrappedValue
    /**
     * Until a value is stored under "display.scheme", the system scheme is returned.
     */
    internal var _preferredBackground: AppStorage<ChoiceScriptColorScheme> = AppStorage(ChoiceScriptColorScheme.system, "display.scheme")

    internal val statusBarVisible: Boolean
        get() = _statusBarVisible.wrappedValue
    internal var _statusBarVisible: AppStorage<Boolean> = AppStorage(true, "display.status")

    internal val betaMode: Boolean
        get() = _betaMode.wrappedValue
    internal var _betaMode: AppStorage<Boolean> = AppStorage(false, "betaMode")

    /**
     * Unlike the models below, this store is a plain field with no wrapper.
     */
    internal val keyValueStore: KeyValueStore = KeyValueStore()

    internal val downloads: Downloads
        get() = _downloads.wrappedValue
    internal var _downloads: State<Downloads> = State(Downloads())

    internal val tabIconSize: Double
        get() = _tabIconSize.wrappedValue
    /**
     * Starts at 26.0 and scales relative to the title text style, so larger text settings enlarge
     * tab icons.
     */
    internal var _tabIconSize: ScaledMetric<Double> = ScaledMetric(wrappedValue = 26.0, relativeTo = Font.TextStyle.title)

    internal val defaultContainerWidth: Double? = 100.0

    /**
     * Built once, from the list that Games.games() returns.
     */
    internal val games: Games = Games(games = Games.games())

    internal val purchases: Purchases = Purchases()

    internal val gameRatings: GameRatings = GameRatings()

    internal val stories: Stories = Stories()

    internal val favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue
    internal var _favoritesModel: State<FavoritesModel> = State(FavoritesModel())

    internal val products: Products
        get() = _products.wrappedValue
    internal var _products: State<Products> = State(Products())

    internal val gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
    internal var _gameEventLog: State<GameEventLog> = State(GameEventLog())

    internal val gamekitSyncManager: GameKitSyncManager
        get() = _gamekitSyncManager.wrappedValue
    /**
     * Sync runs against the live Game Center provider instead of an injected one.
     */
    internal var _gamekitSyncManager: State<GameKitSyncManager> = State(GameKitSyncManager(provider = GameCenterSyncProvider.live))

    /**
     * Returns a ComposeBuilder whose closure composes rootView into the composition context it is
     * given.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            rootView.Compose(composectx)
        }
    }
}
