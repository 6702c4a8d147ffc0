package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.List
import skip.ui.NavigationPath
import skip.ui.NavigationStack
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.Section
import skip.ui.State
import skip.ui.SubmitTriggers
import skip.ui.UserInterfaceSizeClass
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Debounce delay before recomputing results: 200,000,000 ns is 200 ms.
 */
private val searchDebounceNanos: Long = 200000000

class SearchView: View, MutableStruct {
    internal val games: Games = Settings.shared.games
    internal val purchases: Purchases = Settings.shared.purchases
    internal val products: Products = Settings.shared.products
    internal val favoritesModel: FavoritesModel = Settings.shared.favoritesModel
    internal val downloads: Downloads = Settings.shared.downloads
    internal val now = Settings.shared.now
    internal val gameRatings: GameRatings = Settings.shared.gameRatings
    internal val storeDerivedLists: StoreDerivedLists = Settings.shared.storeDerivedLists
    internal val navigationStateManager = Settings.shared.navigationStateManager

    internal var filteredGames: Array<Game> = arrayOf<Game>()
        get() = field
        set(newValue) {
            field = newValue
        }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    private var displayMode: SearchDisplayMode
        get() = _displayMode.wrappedValue
        set(newValue) {
            _displayMode.wrappedValue = newValue
        }
    private var _displayMode: State<SearchDisplayMode>

    private val columnWidth: Double
        get() = _columnWidth.wrappedValue
    private var _columnWidth: ScaledMetric<Double>

    private val horizontalContentPadding: Double
        get() = _horizontalContentPadding.wrappedValue
    private var _horizontalContentPadding: ScaledMetric<Double>

    private val detailColumnWidth: Double
        get() = _detailColumnWidth.wrappedValue
    private var _detailColumnWidth: ScaledMetric<Double>

    private var reversedSort: Boolean
        get() = _reversedSort.wrappedValue
        set(newValue) {
            _reversedSort.wrappedValue = newValue
        }
    private var _reversedSort: State<Boolean>

    private var selectedSort: SortOrder
        get() = _selectedSort.wrappedValue
        set(newValue) {
            _selectedSort.wrappedValue = newValue
        }
    private var _selectedSort: State<SortOrder>

    /**
     * The getter hands sref a write-back closure, so changes made through the returned array are
     * assigned back to this property.
     */
    private var searchTokens: Array<SearchToken>
        get() = _searchTokens.wrappedValue.sref({ this.searchTokens = it })
        set(newValue) {
            _searchTokens.wrappedValue = newValue.sref()
        }
    private var _searchTokens: State<Array<SearchToken>>

    private var searchText: String
        get() = _searchText.wrappedValue
        set(newValue) {
            _searchText.wrappedValue = newValue
        }
    private var _searchText: State<String>

    private var searchResultsTask: Task<Unit>?
        get() = _searchResultsTask.wrappedValue
        set(newValue) {
            _searchResultsTask.wrappedValue = newValue
        }
    private var _searchResultsTask: State<Task<Unit>?> = State(null)

    private var searchResultsGeneration: Int
        get() = _searchResultsGeneration.wrappedValue
        set(newValue) {
            _searchResultsGeneration.wrappedValue = newValue
        }
    private var _searchResultsGeneration: State<Int>

    private var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    private var _navigationPath: State<NavigationPath>

    private var isTabBarHidden: Boolean
        get() = _isTabBarHidden.wrappedValue
        set(newValue) {
            _isTabBarHidden.wrappedValue = newValue
        }
    private var _isTabBarHidden: State<Boolean>

    /**
     * Filters are pulled 16 points outward on each side. The detail branch adds 8 back, for a net
     * of -8.
     */
    private val searchFilters: View
        get() = VStack(alignment = HorizontalAlignment.leading) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (!searchTokens.isEmpty) {
                    // The token editor is shown only when at least one token exists. Submitting
                    // from it goes through the same path as the search field.
                    SearchTokenEditorView(tokens = Binding({ searchTokens }, { it -> searchTokens = it }), showsLabel = false, onSearch = { -> handleSearchUpdate() }, horizontalContentPadding = horizontalContentPadding).Compose(composectx)
                }

                SearchBestsellingLinkView(horizontalContentPadding = horizontalContentPadding).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.horizontal, -16.0)

    /**
     * The old value is captured before assignment so the sort policy can compare the old text with
     * the new.
     */
    private val searchTextBinding: Binding<String>
        get() {
            return Binding(get = { searchText }, set = { it ->
                val previousSearchText = searchText
                searchText = it
                applySearchTextSortPolicy(previousSearchText, it)
            }
            )
        }

    constructor() {
        _displayMode = State(SearchDisplayMode.grid)

        _columnWidth = ScaledMetric(wrappedValue = 200.0)

        // Scales with the body text style's Dynamic Type size; 16 is the base at the default size.
        _horizontalContentPadding = ScaledMetric(wrappedValue = 16.0, relativeTo = Font.TextStyle.body)

        _detailColumnWidth = ScaledMetric(wrappedValue = 4.0)

        _reversedSort = State(true)

        _selectedSort = State(SortOrder.alphabetical)

        _searchTokens = State(arrayOf<SearchToken>())

        _searchText = State("")

        _searchResultsGeneration = State(0)

        _navigationPath = State(NavigationPath())

        _isTabBarHidden = State(false)
    }

    constructor(navigationPath: NavigationPath) {
        _displayMode = State(SearchDisplayMode.grid)

        _columnWidth = ScaledMetric(wrappedValue = 200.0)

        _horizontalContentPadding = ScaledMetric(wrappedValue = 16.0, relativeTo = Font.TextStyle.body)

        _detailColumnWidth = ScaledMetric(wrappedValue = 4.0)

        _reversedSort = State(true)

        _selectedSort = State(SortOrder.alphabetical)

        _searchTokens = State(arrayOf<SearchToken>())

        _searchText = State("")

        _searchResultsGeneration = State(0)

        _navigationPath = State(navigationPath.sref())

        _isTabBarHidden = State(false)
    }

    /**
     * Only navigationPath is carried into the copy. The other state is restored from the
     * remembered boxes in Evaluate.
     */
    override fun scopy(): MutableStruct = SearchView(navigationPath)

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State box is swapped for the remembered one before super.Evaluate builds the body.
        // Values then survive recomposition and saved-state restoration instead of resetting to
        // the constructor defaults.
        val rememberedSearchResultsTask by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Task<Unit>?>, Any>) { mutableStateOf(_searchResultsTask) }
        _searchResultsTask = rememberedSearchResultsTask
        val rememberedNavigationPath by rememberSaveable(stateSaver = context.stateSaver as Saver<State<NavigationPath>, Any>) { mutableStateOf(_navigationPath) }
        _navigationPath = rememberedNavigationPath
        val rememberedIsTabBarHidden by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isTabBarHidden) }
        _isTabBarHidden = rememberedIsTabBarHidden
        val rememberedSearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_searchText) }
        _searchText = rememberedSearchText
        val rememberedSearchTokens by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SearchToken>>, Any>) { mutableStateOf(_searchTokens) }
        _searchTokens = rememberedSearchTokens
        val rememberedSelectedSort by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SortOrder>, Any>) { mutableStateOf(_selectedSort) }
        _selectedSort = rememberedSelectedSort
        val rememberedReversedSort by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_reversedSort) }
        _reversedSort = rememberedReversedSort
        val rememberedDisplayMode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SearchDisplayMode>, Any>) { mutableStateOf(_displayMode) }
        _displayMode = rememberedDisplayMode
        val rememberedSearchResultsGeneration by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_searchResultsGeneration) }
        _searchResultsGeneration = rememberedSearchResultsGeneration

        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val isCompact = EnvironmentValues.shared.horizontalSizeClass == UserInterfaceSizeClass.compact
            // Pushes the game onto the path; the navigationDestination for Game renders it.
            val openGame: (Game) -> Unit = { game -> navigationPath.append(game) }

            NavigationStack(path = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ZStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (displayMode == SearchDisplayMode.grid) {
                                // Both display modes use a List whose first section has an empty
                                // header and holds the filters. They differ only in the row view
                                // and the filter padding.
                                List { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Section({ ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ComposeResult.ok
                                            }
                                        }, { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                searchFilters.Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }).Compose(composectx)
                                        ForEach(filteredGames) { game ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                SearchResultView(game, isCompact, discountMessage(game), { -> openGame(game) }).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                List { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Section({ ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ComposeResult.ok
                                            }
                                        }, { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                searchFilters.padding(Edge.Set.horizontal, 8.0).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }).Compose(composectx)
                                        ForEach(filteredGames) { game ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                SearchDetailResultView(game, game.purchasedAdfree(purchases.purchases), isCompact, discountMessage(game), { token ->
                                                    val previousSearchText = searchText
                                                    // Tapping a token in a detail row replaces all
                                                    // tokens with that one and clears the typed text.
                                                    searchTokens = arrayOf(token)
                                                    searchText = ""
                                                    applySearchTextSortPolicy(previousSearchText, "")
                                                    scheduleSearchResultsUpdate()
                                                }, { -> openGame(game) }).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .navigationDestination(for_ = Game::class) { game ->
                        ComposeBuilder { composectx: ComposeContext ->
                            GameDetailView(game = game, onSearchToken = { token ->
                                val previousSearchText = searchText
                                searchTokens = arrayOf(token)
                                searchText = ""
                                applySearchTextSortPolicy(previousSearchText, "")
                                navigationPath = NavigationPath()
                                scheduleSearchResultsUpdate()
                            }, navigationPath = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .onAppear { -> isTabBarHidden = false }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .searchable(text = searchTextBinding)
            .onSubmit(of = SubmitTriggers.search) { -> handleSearchUpdate() }
            .onChange(of = navigationStateManager.pendingSearchRequest) { ->
                if (navigationStateManager.pendingSearchRequest != null) {
                    val previousSearchText = searchText
                    searchTokens = arrayOf(navigationStateManager.pendingSearchRequest!!)
                    searchText = ""
                    applySearchTextSortPolicy(previousSearchText, "")
                    navigationStateManager.pendingSearchRequest = null
                    scheduleSearchResultsUpdate()
                }
            }
            .onChange(of = navigationStateManager.pendingSearchSortOrder) { ->
                val order = navigationStateManager.pendingSearchSortOrder
                // Setting selectedSort also fires the selectedSort onChange, which schedules
                // again. The later schedule cancels this one, so results are computed once.
                if (order != null) {
                    searchTokens = arrayOf<SearchToken>()
                    searchText = ""
                    selectedSort = order
                    applyDefaultReversedSortFromSortPickerRules()
                    navigationStateManager.pendingSearchSortOrder = null
                    scheduleSearchResultsUpdate()
                }
            }
            .onAppear { ->
                filteredGames = storeDerivedLists.bestsellingSorted
                scheduleSearchResultsUpdate()
            }
            .onChange(of = selectedSort) { ->
                applyDefaultReversedSortFromSortPickerRules()
                scheduleSearchResultsUpdate()
            }
            .onChange(of = reversedSort) { ->
                scheduleSearchResultsUpdate()
            }
            .onChange(of = gameRatings.allRatings) { ->
                // Ratings only affect the order when sorting by them
                if (selectedSort == SortOrder.rating || selectedSort == SortOrder.numRatings) {
                    scheduleSearchResultsUpdate()
                }
            }
            .onChange(of = purchases.purchases) { ->
                scheduleSearchResultsUpdate()
            }
            .onChange(of = favoritesModel.favorites) { ->
                scheduleSearchResultsUpdate()
            }
            .onChange(of = downloads.downloaded) { ->
                scheduleSearchResultsUpdate()
            }
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    internal fun discountMessage(game: Game): String {
        return products.discountMessage(game, now)
    }

    /**
     * The store-derived lists are passed only when neither text nor tokens narrow the results;
     * otherwise empty arrays stand in. The collections are read here, on the scheduling side, not
     * inside the delayed task.
     */
    private fun makeSearchSnapshot(): SearchResultsSnapshot {
        // Store-derived lists are only needed when no query or token narrows the results
        val usesStoreLists = searchText.isEmpty && searchTokens.isEmpty
        // All games are passed regardless of the query; filtering and sorting happen in
        // snapshot.results().
        return SearchResultsSnapshot(Array(games.allGames.values), searchText, searchTokens, selectedSort, reversedSort,
            purchases.purchases,
            Set(favoritesModel.favorites.keys),
            Set(downloads.downloaded.keys),
            gameRatings.allRatings, products.sortPrices,
            now,
            if (usesStoreLists) storeDerivedLists.bestsellingSorted else arrayOf<Game>(),
            if (usesStoreLists) storeDerivedLists.newReleasesSorted else arrayOf<Game>(),
            if (usesStoreLists) storeDerivedLists.topRatedSorted else arrayOf<Game>())
    }

    /**
     * Rebuilds the results after the debounce delay. The snapshot is taken now, so the results
     * reflect the state at scheduling time, not at wake-up. Each call cancels the previous task
     * and bumps the generation, so a burst of changes yields one recomputation.
     */
    private fun scheduleSearchResultsUpdate() {
        val snapshot = makeSearchSnapshot()
        searchResultsTask?.cancel()
        searchResultsGeneration += 1

        val generation = searchResultsGeneration
        searchResultsTask = Task l@{
            try {
                // Cancelling the task during the sleep throws, and the task exits without touching
                // the results.
                Task.sleep(nanoseconds = searchDebounceNanos)
            } catch (error: Throwable) {
                return@l
            }

            // A task whose sleep already finished when a newer one was scheduled sees a changed
            // generation and drops its stale results. This holds even though cancel() came too
            // late to interrupt it.
            if (searchResultsGeneration == generation) {
                filteredGames = snapshot.results()
            }
        }
    }

    /**
     * Resets the reversed-sort default only when the text crosses between empty and non-empty. ""
     * to "a" resets it, "a" to "ab" does not, so a manual choice survives further typing.
     */
    private fun applySearchTextSortPolicy(oldText: String, newText: String) {
        if (oldText.isEmpty != newText.isEmpty) {
            applyDefaultReversedSortFromSortPickerRules()
        }
    }

    /**
     * Alphabetical sorts ascending by default; every other order starts reversed.
     */
    private fun applyDefaultReversedSortFromSortPickerRules() {
        reversedSort = selectedSort != SortOrder.alphabetical
    }

    /**
     * Turns the submitted text into a token. If a token with the same keyword already exists and
     * its value already contains the new value (case-insensitive), that token is removed, so
     * submitting it again toggles it off. Otherwise the values are joined with a space. Example:
     * with "puzzle", submitting "Puzzle" removes it; submitting "space" gives "puzzle space".
     */
    private fun handleSearchUpdate() {
        val trimmed = searchText.trim()
        if (trimmed.isNotEmpty()) {
            // The text is non-empty here, so the last submitted text is compared against its
            // trimmed form.
            applySearchTextSortPolicy(searchText, trimmed)
            val targetToken = defaultSearchToken(trimmed)
            val existingIndex = searchTokens.firstIndex(where = { token: SearchToken ->
                token.keyword == targetToken.keyword
            })

            if (existingIndex != null) {
                val existing = searchTokens[existingIndex]
                if (existing.value.contains(targetToken.value, ignoreCase = true)) {
                    searchTokens.remove(at = existingIndex)
                } else {
                    // The joined value is normalized before being stored back in place of the
                    // existing token.
                    val combinedValue = existing.value + " " + targetToken.value
                    searchTokens[existingIndex] = existing.copy(value = combinedValue.normalizingAppleCompanyTerms)
                }
            } else {
                searchTokens.append(targetToken)
            }

            searchText = ""
        }

        searchResultsTask?.cancel()
        // Returns to the root of the stack so the updated results are what the user sees after
        // submitting.
        navigationPath = NavigationPath()
        scheduleSearchResultsUpdate()
    }
}
