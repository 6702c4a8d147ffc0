/*
 * Builds the library tab. A navigation stack holds a scroll view with a header for the last-played
 * game (or a hidden header), then one section for each non-empty list of favorites, purchases and
 * downloads, and an empty-state view when none of these exist. Game rows and the header call
 * navigateToGame. navigationDestination turns each Game on navigationPath into a GameDetailView,
 * and tokens tapped there are handed to NavigationStateManager. Evaluate has to run before body:
 * it restores the saved state boxes and fills the five environment objects that body and
 * libraryGames read through their getters.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.NavigationPath
import skip.ui.NavigationStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// My Library: the last played game, then the user's favorites, purchased and downloaded games.
/// A game opens its detail page; a token tapped there opens the Search tab with it.
internal class LibraryView: View {
    /**
     * The getter passes a write-back closure to sref, so changes made to the returned path land
     * back in the State box and trigger recomposition.
     */
    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    private var _navigationPath: State<NavigationPath>

    /**
     * Written by ChoiceScriptView when a game is played; empty until then.
     */
    private var lastPlayed: String
        get() = _lastPlayed.wrappedValue
        set(newValue) {
            _lastPlayed.wrappedValue = newValue
        }
    /**
     * The id is stored under AppStorageKeys.lastPlayedGameId, the same key
     * NotificationsReminderView reads. body looks it up in games.allGames and shows HiddenHeader
     * whenever that lookup yields null.
     */
    private var _lastPlayed: AppStorage<String> = AppStorage(wrappedValue = "", AppStorageKeys.lastPlayedGameId)

    private val navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
    /**
     * These Environment boxes start unfilled and are set from EnvironmentValues.shared in
     * Evaluate, so reading them through their getters is only done after Evaluate has run.
     */
    private val _navigationStateManager: Environment<NavigationStateManager> = Environment()
    private val games: Games
        get() = _games.wrappedValue
    private val _games: Environment<Games> = Environment()
    private val purchases: Purchases
        get() = _purchases.wrappedValue
    private val _purchases: Environment<Purchases> = Environment()
    private val favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue
    private val _favoritesModel: Environment<FavoritesModel> = Environment()
    private val downloads: Downloads
        get() = _downloads.wrappedValue
    private val _downloads: Environment<Downloads> = Environment()

    constructor() {
        // Starts with an empty path. Evaluate then swaps this State for the one remembered by
        // rememberSaveable, so a restored screen keeps its pushed detail pages.
        _navigationPath = State(NavigationPath())
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            NavigationStack(path = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val lastPlayedGame = games.allGames[lastPlayed]
                    // The order of tokens here fixes the order of sections on screen. libraryGames
                    // runs once per token on every body pass, and empty lists are filtered out, so
                    // a user with only purchases sees a single Purchased section.
                    val sections = arrayOf(SpecialToken.favorites, SpecialToken.purchased, SpecialToken.downloaded)
                        .map { token -> Pair(token, libraryGames(token)) }
                        .filter { !it.second.isEmpty }
                    // The title and the Game destination are attached to this scroll view. A token
                    // tapped on a detail page is stored as pendingSearchRequest before selectedTab
                    // switches to search, and the detail page gets a binding to the same path so
                    // it can push further pages onto this stack.
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (lastPlayedGame != null) {
                                        LibraryHeader(lastPlayedGame) { game -> navigateToGame(game) }.Compose(composectx)
                                    } else {
                                        HiddenHeader().Compose(composectx)
                                    }
                                    for ((token, items) in sections) {
                                        // Each section receives its token along with its games, so
                                        // a row can tell which list it came from.
                                        LibrarySection(token, items) { game -> navigateToGame(game) }.Compose(composectx)
                                    }
                                    // The empty state appears only when there is no section and no
                                    // last-played game. Its button switches the selected tab to
                                    // the store rather than navigating inside this stack.
                                    if (sections.isEmpty && lastPlayedGame == null) {
                                        MyContentUnavailableView("Your Library Is Empty", "heart", "Games you favorite, buy or download appear here.", "Browse the Store") { ->
                                            navigationStateManager.selectedTab = AppTab.store
                                        }.Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 16.0)
                            .padding(Edge.Set.vertical, 16.0)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .navigationTitle(LocalizedStringKey("My Library"))
                    .navigationDestination(for_ = Game::class) { game ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GameDetailView(game = game, onSearchToken = { token ->
                                navigationStateManager.pendingSearchRequest = token
                                navigationStateManager.selectedTab = AppTab.search
                            }, navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    /**
     * The catalogue's games under a token: favorites and downloads newest first, purchases by
     * title. Ids the catalogue does not know are left out.
     */
    private fun libraryGames(token: SpecialToken): Array<LibraryGame> {
        val all = games.allGames
        val ordered: Array<Game> = when (token) {
            // Pairs are sorted on element1 in descending order, then mapped through the catalogue.
            // For example, favorites (a, 5) and (b, 9) give b then a, and if b is not in allGames
            // compactMap drops it, leaving only a.
            SpecialToken.favorites -> favoritesModel.favorites.sorted(by = { a, b -> a.element1 > b.element1 }).compactMap { all[it.element0] }
            SpecialToken.downloaded -> downloads.downloaded.sorted(by = { a, b -> a.element1 > b.element1 }).compactMap { all[it.element0] }
            // Keeps the games whose purchasedAdfree check passes against the current purchases,
            // sorted by sortingTitle in ascending order.
            SpecialToken.purchased -> all.values.filter { it.purchasedAdfree(purchases.purchases) }.sorted(by = { a, b -> a.sortingTitle < b.sortingTitle })
            // The free case applies no sort and keeps the order of the catalogue's values.
            SpecialToken.free -> all.values.filter { it.freeToWin == true }
        }
        // Each game is wrapped together with the token it was listed under.
        return ordered.map { LibraryGame(it, token) }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the State boxes across recompositions and saved-state restores.
        // Reassigning the backing fields makes every getter read the remembered box instead of the
        // fresh one created with this instance.
        val rememberedNavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        _navigationPath = rememberedNavigationPath
        val rememberedLastPlayed by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_lastPlayed) }
        _lastPlayed = rememberedLastPlayed

        // The !! throws if no ancestor has supplied the object, so every one of these five types
        // must be in the environment before this view is shown.
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _favoritesModel.wrappedValue = EnvironmentValues.shared.environmentObject(type = FavoritesModel::class)!!
        _downloads.wrappedValue = EnvironmentValues.shared.environmentObject(type = Downloads::class)!!
        return super.Evaluate(context, options)
    }
}
