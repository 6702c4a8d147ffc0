/*
 * Holds the search screen's state: a list of filtered games kept in view State, shared models read
 * from the environment, a container width and a current date. Each environment model is reached
 * through a get and set pair that reads or writes its wrapper's wrappedValue. Reads of
 * filteredGames and now return a value with a callback that stores any change back through the
 * property's own setter. scopy rebuilds the struct from its current values for MutableStruct
 * copying.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.Environment
import skip.ui.State
import skip.ui.View

class SearchView: View, MutableStruct {

    internal var filteredGames: Array<Game>
        get() = _filteredGames.wrappedValue.sref({ this.filteredGames = it })
        set(newValue) {
            _filteredGames.wrappedValue = newValue.sref()
        }
    /**
     * Starts as an empty array until a value is assigned.
     */
    private var _filteredGames: State<Array<Game>> = State(Array())

    private var _navigationStateManager = Environment<NavigationStateManager>()
    internal fun getNavigationStateManager(): NavigationStateManager = _navigationStateManager.wrappedValue
    internal fun setNavigationStateManager(newValue: NavigationStateManager): Unit {
        _navigationStateManager.wrappedValue = newValue
    }

    internal var containerWidth: Double = 0.0

    // Changing the date counts as a mutation of this struct.
    internal var now: Date = Date()
        get() = field.sref({ this.now = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            // The new value is stored between willmutate and didmutate, so the change is reported
            // around the assignment.
            willmutate()
            field = newValue
            didmutate()
        }

    private var _downloads = Environment<Downloads>()
    internal fun getDownloads(): Downloads = _downloads.wrappedValue
    internal fun setDownloads(newValue: Downloads): Unit {
        _downloads.wrappedValue = newValue
    }
    private var _products = Environment<Products>()
    internal fun getProducts(): Products = _products.wrappedValue
    internal fun setProducts(newValue: Products): Unit {
        _products.wrappedValue = newValue
    }
    private var _games = Environment<Games>()
    internal fun getGames(): Games = _games.wrappedValue
    internal fun setGames(newValue: Games): Unit {
        _games.wrappedValue = newValue
    }
    private var _gameRatings = Environment<GameRatings>()
    internal fun getGameRatings(): GameRatings = _gameRatings.wrappedValue
    internal fun setGameRatings(newValue: GameRatings): Unit {
        _gameRatings.wrappedValue = newValue
    }
    private var _favoritesModel = Environment<FavoritesModel>()
    internal fun getFavoritesModel(): FavoritesModel = _favoritesModel.wrappedValue
    internal fun setFavoritesModel(newValue: FavoritesModel): Unit {
        _favoritesModel.wrappedValue = newValue
    }

    /**
     * Makes a copy by passing the current property values to the SearchView constructor.
     */
    override fun scopy(): MutableStruct = SearchView(now, navigationPath, isTabBarHidden, searchText, searchTokens, selectedSort, reversedSort, displayMode, filteredGames, searchResultsTask, searchResultsGeneration, columnWidth, horizontalContentPadding, detailColumnWidth)
}
