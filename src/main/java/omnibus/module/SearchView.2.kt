/*
 * Keeps search state (text, tokens, sort, display mode and the filtered game list) in State boxes,
 * and recomputes the filtered list in the background whenever scheduleSearchResultsUpdate is
 * called. Each call cancels the running task, bumps a generation counter and captures a snapshot.
 * After a short pause it narrows the snapshot's games by text tokens, then by status or filter-set
 * rules. It publishes on the main scope only if no newer update has been scheduled. Evaluate swaps
 * every State field for its remembered instance and reads the environment objects, so the setters
 * and the task act on the boxes that persist across compositions.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

internal class SearchView: View, MutableStruct {

    private var reducedMotion: Boolean = false
    private var _navigationStateManager = Environment<NavigationStateManager>()
    private var containerWidth = skip.lib.Double(0)

    /**
     * Reads the pending filter task from its State box so a later call can cancel it.
     */
    private val searchResultsTask: Task<Unit>?
        get() = _searchResultsTask.wrappedValue
    private fun setSearchResultsTask(newValue: Task<Unit>?) {
        _searchResultsTask.wrappedValue = newValue
    }
    private var _searchResultsTask: State<Task<Unit>?> = State<Task<Unit>?>(null)

    private var _downloads = Environment<Downloads>()
    private var _purchases = Environment<Purchases>()
    private var _products = Environment<Products>()
    private var _games = Environment<Games>()
    private var _gameRatings = Environment<GameRatings>()
    private var _storeDerivedLists = Environment<StoreDerivedLists>()
    private var _favoritesModel = Environment<FavoritesModel>()
    private var _navigationPath: State<NavigationPath> = State(NavigationPath())
    private var _isTabBarHidden: State<Boolean> = State(false)
    private var _searchText: State<String> = State("")
    private var _searchTokens: State<Array<SearchToken>> = State(Array())
    private var _displayMode: State<SearchDisplayMode> = State(SearchDisplayMode.grid)

    /**
     * Counts scheduled updates; a task publishes only while its own number is still the latest.
     */
    private val searchResultsGeneration: Int
        get() = _searchResultsGeneration.wrappedValue
    private fun setSearchResultsGeneration(newValue: Int) {
        _searchResultsGeneration.wrappedValue = newValue
    }
    private var _searchResultsGeneration: State<Int> = State(0)

    /**
     * Called whenever search inputs change; at most one task's results reach _filteredGames per
     * newest generation.
     */
    private fun scheduleSearchResultsUpdate() {
        // Cancellation is only observed at the isCancelled check after the pause. A task already
        // past that point still filters, and the generation check below stops it from publishing.
        this.searchResultsTask?.cancel()

        // Increment first, then read. With generation 3, this run gets newGeneration 4. If another
        // call moves it to 5 before this task finishes, these results are dropped.
        setSearchResultsGeneration(this.searchResultsGeneration + 1)
        val newGeneration = this.searchResultsGeneration
        // Captured before the task starts, so the task filters against the inputs as they were at
        // scheduling time.
        val snapshot = makeSearchSnapshot()

        setSearchResultsTask(Task<Unit> {
            // 50_000_000 ns is 50 ms. Calls arriving within that window cancel the earlier task
            // before it does any filtering.
            Task.sleep(nanoseconds = 50_000_000uL)
            if (Task.isCancelled) return@Task

            // An empty game list skips every filter, including the uninstalled prefilter.
            val filteredGames = if (snapshot.games.isEmpty) {
                Array<Game>()
            } else {
                // Each text token narrows the list left by the previous one. Both filters are
                // case-insensitive substring matches, so a developer token "acme" keeps a game
                // whose developer is "Acme Studio".
                snapshot.textTokens.fold(snapshot.games, { games, token ->
                    when (token) {
                        is SearchToken.DeveloperFilter -> {
                            val developer = token.value.lowercased()
                            games.filter { game ->
                                game.developerName.lowercased().contains(developer)
                            }
                        }
                        is SearchToken.StoreFilter -> {
                            val store = token.value.lowercased()
                            // A game stays if any one of its store names contains the token text.
                            games.filter { game ->
                                game.storeNames.any { storeName -> storeName.lowercased().contains(store) }
                            }
                        }
                        // Other token types ignored for text search
                        else -> games
                    }
                }).let { filtered ->
                    // Non-text tokens and filter sets go through the shared filter helper.
                    val nonTextTokens = snapshot.tokens.filter { token -> !StoreAppCompose.isTextToken(token) }
                    // True when the filter set is non-empty or any non-text token is a status or
                    // update token. Otherwise the cheaper prefilter path is taken.
                    val needsStatusFilter = !snapshot.filterSet.isEmpty() || nonTextTokens.contains(where = { isStatusToken(it) || isUpdateToken(it) })

                    if (needsStatusFilter) {
                        // The sort and reversed settings are passed only on this path.
                        StoreAppCompose.applyFiltersAndSort(
                            filtered,
                            filterSet = snapshot.filterSet,
                            platformFilter = snapshot.platformFilter,
                            downloads = snapshot.downloads,
                            purchases = snapshot.purchases,
                            gameRatingResults = snapshot.ratings,
                            searchText = "", // Text filtering already applied above
                            searchTokens = nonTextTokens,
                            sort = snapshot.sort,
                            reversed = snapshot.reversed,
                            includePurchasedAppsLookupSet = snapshot.includePurchasedAppsLookupSet,
                            favoriteAppsLookupSet = snapshot.favoriteAppsLookupSet
                        )
                    } else {
                        // Drops uninstalled games using the snapshot's downloads and purchases,
                        // with no sort applied here.
                        Games.prefilterUninstalledGames(filtered, downloads = snapshot.downloads, purchases = snapshot.purchases)
                    }
                }
            }

            // The state write is moved to the main scope, and the generation comparison happens
            // there too, after the filtering work.
            MainScope().launch {
                // Only the most recently scheduled update may publish its results
                if (this@SearchView.searchResultsGeneration == newGeneration) {
                    _filteredGames.wrappedValue = filteredGames
                }
            }
        })
    }

    /**
     * Written only by the scheduled task after it passes the generation check.
     */
    private var _filteredGames: State<Array<Game>> = State(Array())

    private var _selectedSort: State<SortOrder> = State(SortOrder.title)

    private fun setSelectedSort(newValue: SortOrder) {
        _selectedSort.wrappedValue = newValue
    }

    /**
     * Defaults to true, so results start with the sort order reversed.
     */
    private var _reversedSort: State<Boolean> = State(true)

    private fun setReversedSort(newValue: Boolean) {
        _reversedSort.wrappedValue = newValue
    }

    private fun setDisplayMode(newValue: SearchDisplayMode) {
        _displayMode.wrappedValue = newValue
    }

    private fun setNavigationPath(newValue: NavigationPath) {
        _navigationPath.wrappedValue = newValue.sref()
    }

    private fun setSearchText(newValue: String) {
        _searchText.wrappedValue = newValue
    }

    private fun setSearchTokens(newValue: Array<SearchToken>) {
        _searchTokens.wrappedValue = newValue.sref()
    }

    private fun setTabBarHidden(newValue: Boolean) {
        _isTabBarHidden.wrappedValue = newValue
    }

    /**
     * Rebinds each State field to its rememberSaveable instance before rendering. On the first
     * composition the remembered value is the field's own initial box, and later compositions
     * reuse the saved one.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The field is replaced, not copied into, so setters called afterwards write to the
        // remembered box.
        val rememberednavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        _navigationPath = rememberednavigationPath

        val rememberedisTabBarHidden by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isTabBarHidden) }
        _isTabBarHidden = rememberedisTabBarHidden

        val rememberedsearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_searchText) }
        _searchText = rememberedsearchText

        val rememberedsearchTokens by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SearchToken>>, Any>) { mutableStateOf(_searchTokens) }
        _searchTokens = rememberedsearchTokens

        val rememberedselectedSort by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SortOrder>, Any>) { mutableStateOf(_selectedSort) }
        _selectedSort = rememberedselectedSort

        val rememberedreversedSort by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_reversedSort) }
        _reversedSort = rememberedreversedSort

        val remembereddisplayMode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SearchDisplayMode>, Any>) { mutableStateOf(_displayMode) }
        _displayMode = remembereddisplayMode

        val rememberedfilteredGames by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Game>>, Any>) { mutableStateOf(_filteredGames) }
        _filteredGames = rememberedfilteredGames

        // The task and generation boxes are remembered too, so cancel and the generation check see
        // the same instances across recompositions.
        val rememberedsearchResultsTask by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Task<Unit>?>, Any>) { mutableStateOf(_searchResultsTask) }
        _searchResultsTask = rememberedsearchResultsTask

        val rememberedsearchResultsGeneration by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_searchResultsGeneration) }
        _searchResultsGeneration = rememberedsearchResultsGeneration

        // The `!!` throws if no ancestor has supplied a NavigationStateManager. The same holds for
        // each environment object read below.
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        // containerWidth and reducedMotion are plain fields, refreshed from the environment on
        // every evaluation rather than kept in State.
        containerWidth = EnvironmentValues.shared.containerWidth
        _downloads.wrappedValue = EnvironmentValues.shared.environmentObject(type = Downloads::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        _storeDerivedLists.wrappedValue = EnvironmentValues.shared.environmentObject(type = StoreDerivedLists::class)!!
        _favoritesModel.wrappedValue = EnvironmentValues.shared.environmentObject(type = FavoritesModel::class)!!
        reducedMotion = EnvironmentValues.shared.accessibilityReduceMotion

        // Rendering is handed to the superclass only after all state and environment values are
        // bound.
        return super.Evaluate(context, options)
    }
}
