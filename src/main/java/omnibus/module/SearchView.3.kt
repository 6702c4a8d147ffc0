/*
 * Reads shared store, purchase, download and favorites models from the environment and renders a
 * stored list of filtered games through SearchResultsList. Value-type fields pass through sref, so
 * a read returns a copy and edits to that copy are written back through the setter.
 * discountMessage labels a game's price against the purchases list and the stored now time.
 */
package omnibus.module

import androidx.compose.runtime.Stable
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.State
import skip.ui.View

@Stable
internal class SearchView: View, MutableStruct {
    // Date is a value struct: reads hand out a copy that writes changes back through the setter
    internal var now: Date = Date()
        get() = field.sref({ this.now = it })
        set(newValue) {
            field = newValue.sref()
        }

    internal var reducedMotion = false

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    internal var containerWidth: kotlin.Double = Double(0)

    /**
     * Each environment-backed property reads its holder's wrappedValue on every access rather than
     * caching the model.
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
     * The list starts empty, and writes go into the State holder so that the body sees the new
     * list.
     */
    internal var filteredGames: Array<Game>
        get() = _filteredGames.wrappedValue.sref({ this.filteredGames = it })
        set(newValue) {
            _filteredGames.wrappedValue = newValue.sref()
        }
    internal var _filteredGames: State<Array<Game>> = State(Array())

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            SearchResultsList(filteredGames = filteredGames, navigationStateManager = navigationStateManager, downloads = downloads, purchases = purchases, favoritesModel = favoritesModel).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Returns a free-until label before any sale percentage, so a game that is both free and on
     * sale shows only the date, and it returns null when neither applies. For example, a sale with
     * percent 25 gives "25% off".
     */
    internal fun discountMessage(game: Game): kotlin.String? {
        if (game.isFreeUntil(purchases.purchases, now)) {
            // The force-unwrap relies on freeUntil being set whenever isFreeUntil returns true.
            return "until ${Game.discountEndFormatted(game.freeUntil!!)}"
        }
        game.saleDiscount(purchases.purchases, now)?.let { discount ->
            return "${discount.percent}% off"
        }
        return null
    }
}
