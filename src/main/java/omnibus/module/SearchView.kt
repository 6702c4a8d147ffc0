/*
 * Drives a searchable game catalogue screen that shows results either as a grid-style list or as a
 * detail list, with a filter header above them. Every piece of screen state lives in a `State`
 * that `Evaluate` swaps for a `rememberSaveable` copy, and `Evaluate` also fetches the shared
 * environment objects before `body` reads them. Typing, submitting, tapping tokens, navigation
 * requests and changes to purchases, favourites, downloads or ratings all funnel into
 * `scheduleSearchResultsUpdate`. That method snapshots the current inputs, cancels the pending
 * task, bumps a generation counter and waits 200 ms. It then hands the snapshot on only if no
 * newer request arrived meanwhile.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import skip.foundation.Date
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
import skip.ui.Environment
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
 * Debounce delay for search updates: 200,000,000 ns is 0.2 seconds.
 */
private val searchDebounceNanos: Long = 200000000

/**
 * Screen value type whose state is held in `State` and `Environment` wrappers, so copies made
 * through `scopy` still share what `Evaluate` restores.
 */
class SearchView: View, MutableStruct {
    // Date is a value struct: reads hand out a copy that writes changes back through the setter
    internal var now: Date = Date()
        get() = field.sref({ this.now = it })
        set(newValue) {
            field = newValue.sref()
        }

    /**
     * Refreshed from the accessibility reduce-motion setting on every `Evaluate`.
     */
    internal var reducedMotion = false

    /**
     * Screen width in dp, re-read from the Android configuration on every `Evaluate`.
     */
    internal var containerWidth: kotlin.Double = 0.0

    /**
     * Filled in by `Evaluate` from the shared environment, where the `!!` throws if no
     * `NavigationStateManager` object was provided; the other environment fields below follow the
     * same rule.
     */
    internal val navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
    internal val _navigationStateManager: Environment<NavigationStateManager> = Environment()

    internal val downloads: Downloads
        get() = _downloads.wrappedValue
    internal val _downloads: Environment<Downloads> = Environment()

    internal val purchases: Purchases
        get() = _purchases.wrappedValue
    internal val _purchases: Environment<Purchases> = Environment()

    internal val products: Products
        get() = _products.wrappedValue
    internal val _products: Environment<Products> = Environment()

    internal val games: Games
        get() = _games.wrappedValue
    internal val _games: Environment<Games> = Environment()

    internal val gameRatings: GameRatings
        get() = _gameRatings.wrappedValue
    internal val _gameRatings: Environment<GameRatings> = Environment()

    internal val storeDerivedLists: StoreDerivedLists
        get() = _storeDerivedLists.wrappedValue
    internal val _storeDerivedLists: Environment<StoreDerivedLists> = Environment()

    internal val favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue
    internal val _favoritesModel: Environment<FavoritesModel> = Environment()

    /**
     * Games currently shown; both list layouts and the empty-results check read it, and `onAppear`
     * seeds it with the bestselling list.
     */
    internal var filteredGames: Array<Game>
        get() = _filteredGames.wrappedValue.sref({ this.filteredGames = it })
        set(newValue) {
            _filteredGames.wrappedValue = newValue.sref()
        }
    internal var _filteredGames: State<Array<Game>> = State(Array())

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Chooses which of the two list layouts `body` builds; changing it does not schedule a new
     * search.
     */
    private var displayMode: SearchDisplayMode
        get() = _displayMode.wrappedValue
        set(newValue) {
            _displayMode.wrappedValue = newValue
        }
    private var _displayMode: State<SearchDisplayMode>

    private val columnWidth: Double
        get() = _columnWidth.wrappedValue
    /**
     * `ScaledMetric` values grow and shrink with the user's text size; this one starts at 200.
     */
    private var _columnWidth: ScaledMetric<Double>

    private val horizontalContentPadding: Double
        get() = _horizontalContentPadding.wrappedValue
    /**
     * Starts at 16 and scales relative to body text; it is passed to `SearchFiltersView`.
     */
    private var _horizontalContentPadding: ScaledMetric<Double>

    private val detailColumnWidth: Double
        get() = _detailColumnWidth.wrappedValue
    private var _detailColumnWidth: ScaledMetric<Double>

    /**
     * Starts true to match the default title sort, which
     * `applyDefaultReversedSortFromSortPickerRules` treats as reversed.
     */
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

    /**
     * Pending debounce task, kept so the next request can cancel it before starting its own.
     */
    private var searchResultsTask: Task<Unit>?
        get() = _searchResultsTask.wrappedValue
        set(newValue) {
            _searchResultsTask.wrappedValue = newValue
        }
    private var _searchResultsTask: State<Task<Unit>?> = State(null)

    /**
     * Increases by one on each scheduled update; a debounce task proceeds only if the counter
     * still equals the value it captured. Example: two requests 100 ms apart give generations 1
     * and 2, so task 1 finds 2 after its sleep and does nothing.
     */
    internal var searchResultsGeneration: Int
        get() = _searchResultsGeneration.wrappedValue
        set(newValue) {
            _searchResultsGeneration.wrappedValue = newValue
        }
    private var _searchResultsGeneration: State<Int>

    /**
     * Stack of pushed `Game` values; submitting a search or picking a token from a detail page
     * resets it to the root.
     */
    internal var navigationPath: NavigationPath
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
     * The token binding schedules a search directly; sort and reverse changes reach the search
     * through the `onChange` handlers in `body`, and display mode never does. The -16 horizontal
     * padding pulls the filters 16 points outward on each side.
     */
    private val searchFilters: View
        get() = VStack(alignment = HorizontalAlignment.leading) { ->
            ComposeBuilder { composectx: ComposeContext ->
                SearchFiltersView(searchTokens = Binding({ searchTokens }, { it -> searchTokens = it; scheduleSearchResultsUpdate() }), selectedSort = Binding({ selectedSort }, { it -> selectedSort = it }), reversedSort = Binding({ reversedSort }, { it -> reversedSort = it }), displayMode = Binding({ displayMode }, { it -> displayMode = it }), searchText = searchText, horizontalContentPadding = horizontalContentPadding).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.horizontal, -16.0)

    private val searchTextBinding: Binding<String>
        get() {
            // Each keystroke stores the text and applies the sort policy but schedules no search
            // itself. A search follows on submit, or indirectly when the policy flips
            // `reversedSort`, whose `onChange` handler schedules one.
            return Binding(get = { searchText }, set = { it ->
                val previousSearchText = searchText
                searchText = it
                applySearchTextSortPolicy(previousSearchText, it)
            }
            )
        }

    /**
     * Starts with the grid layout, a reversed title sort, no tokens, empty text and an empty
     * navigation path.
     */
    constructor() {
        _displayMode = State(SearchDisplayMode.grid)

        _columnWidth = ScaledMetric(wrappedValue = 200.0)

        _horizontalContentPadding = ScaledMetric(wrappedValue = 16.0, relativeTo = Font.TextStyle.body)

        _detailColumnWidth = ScaledMetric(wrappedValue = 4.0)

        _reversedSort = State(true)

        _selectedSort = State(SortOrder.title)

        _searchTokens = State(arrayOf<SearchToken>())

        _searchText = State("")

        _searchResultsGeneration = State(0)

        _navigationPath = State(NavigationPath())

        _isTabBarHidden = State(false)
    }

    /**
     * Same defaults as the no-argument constructor, except that the navigation path is taken from
     * the caller.
     */
    constructor(navigationPath: NavigationPath) {
        _displayMode = State(SearchDisplayMode.grid)

        _columnWidth = ScaledMetric(wrappedValue = 200.0)

        _horizontalContentPadding = ScaledMetric(wrappedValue = 16.0, relativeTo = Font.TextStyle.body)

        _detailColumnWidth = ScaledMetric(wrappedValue = 4.0)

        _reversedSort = State(true)

        _selectedSort = State(SortOrder.title)

        _searchTokens = State(arrayOf<SearchToken>())

        _searchText = State("")

        _searchResultsGeneration = State(0)

        _navigationPath = State(navigationPath.sref())

        _isTabBarHidden = State(false)
    }

    /**
     * The copy keeps only the navigation path and gets fresh default `State` objects for the rest,
     * which `Evaluate` then replaces with the remembered ones.
     */
    override fun scopy(): MutableStruct = SearchView(navigationPath)

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each block swaps a constructor-made `State` for the one kept by `rememberSaveable`, so
        // values survive recomposition and saved-state restore. The constructor's object seeds
        // only the first composition, and all swaps must finish before `super.Evaluate` runs
        // `body`.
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
        val rememberedfilteredGames by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Game>>, Any>) { mutableStateOf(_filteredGames) }
        _filteredGames = rememberedfilteredGames

        // Environment objects are looked up on every evaluation, so the view always reads the
        // current instances.
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        containerWidth = LocalConfiguration.current.screenWidthDp.toDouble()
        _downloads.wrappedValue = EnvironmentValues.shared.environmentObject(type = Downloads::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        _storeDerivedLists.wrappedValue = EnvironmentValues.shared.environmentObject(type = StoreDerivedLists::class)!!
        _favoritesModel.wrappedValue = EnvironmentValues.shared.environmentObject(type = FavoritesModel::class)!!
        reducedMotion = EnvironmentValues.shared.accessibilityReduceMotion

        // Runs last, because `body` reads every field assigned above.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val isCompact = EnvironmentValues.shared.horizontalSizeClass == UserInterfaceSizeClass.compact
            // Pushing a game onto the path opens it through the `navigationDestination` for `Game`
            // below.
            val openGame: (Game) -> Unit = { game -> navigationPath.append(game) }

            // Binds to the backing `State` directly, so stack pops write straight into the
            // remembered path.
            NavigationStack(path = Binding({ _navigationPath.wrappedValue }, { it -> _navigationPath.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ZStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (displayMode == SearchDisplayMode.grid) {
                                // The section has an empty header and puts the filters in its
                                // content, so they scroll with the results.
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
                                        // One row per game, each with its discount text and a tap
                                        // action that opens the game.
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
                                // The extra 8 points of padding leave a net outward shift of 8
                                // points in the detail layout.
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
                                        // Detail rows also get whether the game was purchased
                                        // ad-free, and a token callback.
                                        ForEach(filteredGames) { game ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                SearchDetailResultView(game, game.purchasedAdfree(purchases.purchases), isCompact, discountMessage(game), { token ->
                                                    val previousSearchText = searchText
                                                    // A tapped token replaces every existing token and
                                                    // clears the text. The old text is captured first so
                                                    // the sort policy sees the change; for example,
                                                    // "dune" becoming "" on a rating sort sets
                                                    // `reversedSort` to false.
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
                            // The empty state appears only when a query or token is active; an
                            // empty list with no query shows nothing.
                            if (filteredGames.isEmpty && (!searchText.isEmpty || !searchTokens.isEmpty)) {
                                MyContentUnavailableView("No Results", "magnifyingglass", "No games match this search.").Compose(composectx)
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
            .onChange(of = navigationStateManager.pendingSearchRequest, initial = true) { ->
                if (navigationStateManager.pendingSearchRequest != null) {
                    // Text and tokens are replaced in the same order as a token tap, so the sort
                    // policy sees the old text.
                    val previousSearchText = searchText
                    searchTokens = arrayOf(navigationStateManager.pendingSearchRequest!!)
                    searchText = ""
                    applySearchTextSortPolicy(previousSearchText, "")
                    navigationStateManager.pendingSearchRequest = null
                    scheduleSearchResultsUpdate()
                }
            }
            .onChange(of = navigationStateManager.pendingSearchSortOrder, initial = true) { ->
                val order = navigationStateManager.pendingSearchSortOrder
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

    /**
     * A free-until offer takes precedence over a sale and expects `freeUntil` to be set whenever
     * `isFreeUntil` reports true. A sale with percent 25 gives "25% off", and no offer gives null.
     */
    internal fun discountMessage(game: Game): kotlin.String? {
        if (game.isFreeUntil(purchases.purchases, now)) {
            return "until ${Game.discountEndFormatted(game.freeUntil!!)}"
        }
        game.saleDiscount(purchases.purchases, now)?.let { discount ->
            return "${discount.percent}% off"
        }
        return null
    }

    /**
     * Copies every input at the moment of scheduling, so the delayed work uses the values from the
     * request rather than later ones.
     */
    private fun makeSearchSnapshot(): SearchResultsSnapshot {
        // Store-derived lists are only needed when no query or token narrows the results
        val usesStoreLists = searchText.isEmpty && searchTokens.isEmpty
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
     * Snapshots before cancelling, so the captured state is the state of this request.
     */
    private fun scheduleSearchResultsUpdate() {
        val snapshot = makeSearchSnapshot()
        searchResultsTask?.cancel()
        // The counter is incremented before it is captured, so the new task holds the newest
        // value.
        searchResultsGeneration += 1

        val generation = searchResultsGeneration
        searchResultsTask = Task l@{
            try {
                // Cancelling the task makes the sleep throw, and the catch ends the task without
                // searching.
                Task.sleep(nanoseconds = searchDebounceNanos)
            } catch (error: Throwable) {
                return@l
            }

            if (searchResultsGeneration == generation) {
                // The snapshot, its generation and this view go to the three-argument
                // `scheduleSearchResultsUpdate`.
                scheduleSearchResultsUpdate(snapshot, generation, this@SearchView)
            }
        }
    }

    /**
     * Acts only when the text moves between empty and non-empty. Example: "" to "d" resets the
     * reverse flag, while "d" to "du" leaves it alone.
     */
    private fun applySearchTextSortPolicy(oldText: String, newText: String) {
        if (oldText.isEmpty != newText.isEmpty) {
            applyDefaultReversedSortFromSortPickerRules()
        }
    }

    /**
     * Title sorts A to Z (reversed) by default; every other order starts unreversed, best first.
     */
    private fun applyDefaultReversedSortFromSortPickerRules() {
        reversedSort = selectedSort == SortOrder.title
    }

    /**
     * The catalogue token whose text equals the submitted text, ignoring case, or null.
     */
    private fun defaultSearchToken(text: String): SearchToken? {
        // Returns the first catalogue token whose text matches, or, for genre tokens, whose
        // `SpecialToken` display name matches. A genre text that `SpecialToken` rejects can match
        // only by its own text.
        return catalogSearchTokens(games.allGames.values).first(where = { it.text.equals(text, ignoreCase = true) || (it.type == SearchType.genre && SpecialToken(it.text)?.displayName.equals(text, ignoreCase = true)) })
    }

    /**
     * Turns the submitted text into a token. If the same token (same type and text, ignoring
     * case) already exists, it is removed, so submitting it again toggles it off; otherwise it is
     * added. Example: with "Fantasy", submitting "fantasy" removes it.
     */
    private fun handleSearchUpdate() {
        // Leading and trailing spaces are ignored when looking up a token, so "Fantasy " matches
        // "Fantasy".
        val trimmed = searchText.trim()
        // Text that names no genre, author, series or heat level stays in the field as a title search.
        val targetToken = if (trimmed.isNotEmpty()) defaultSearchToken(trimmed) else null
        if (targetToken != null) {
            // Compares the raw text with its trimmed form before the field is cleared. With
            // "Fantasy " both are non-empty, so `reversedSort` is kept.
            applySearchTextSortPolicy(searchText, trimmed)
            // Tokens are matched by `id`, not by text.
            val existingIndex = searchTokens.firstIndex(where = { token: SearchToken ->
                token.id == targetToken.id
            })

            if (existingIndex != null) {
                val existing = searchTokens[existingIndex]
                // Removal depends on text containment, ignoring case: an existing "Fantasy Horror"
                // is removed whole when "horror" is submitted.
                if (existing.text.contains(targetToken.text, ignoreCase = true)) {
                    searchTokens.remove(at = existingIndex)
                } else {
                    // Otherwise the texts are joined with a space under the existing token's type,
                    // so "Fantasy" plus "Horror" becomes "Fantasy Horror".
                    val combinedValue = existing.text + " " + targetToken.text
                    searchTokens[existingIndex] = SearchToken(combinedValue, existing.type)
                }
            } else {
                searchTokens.append(targetToken)
            }

            // The field is cleared only when a token was made; unmatched text stays as a title
            // search.
            searchText = ""
        }

        // Submitting always pops to the root and reschedules, whether or not a token was made.
        searchResultsTask?.cancel()
        navigationPath = NavigationPath()
        scheduleSearchResultsUpdate()
    }
}
