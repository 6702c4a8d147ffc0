/*
 * Bundles every input one search-results pass needs, fixed when the snapshot is built. These are
 * the games, the query text and tokens, the sort choice and its direction, and the purchase,
 * favourite and download id sets. It also holds ratings, sort prices, a reference date and three
 * store catalogue lists. Every collection and the date pass through sref as they are stored.
 * sortCatalogInputs repackages the sort-related fields for sorting.
 */
package omnibus.module

import java.math.BigDecimal
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.sref

internal class SearchResultsSnapshot {
    internal val games: Array<Game>
    internal val searchText: String
    internal val searchTokens: Array<SearchToken>
    internal val selectedSort: SortOrder
    /**
     * Not passed on through sortCatalogInputs.
     */
    internal val reversedSort: Boolean
    internal val purchases: Set<String>
    internal val favoriteGameIds: Set<String>
    internal val downloadedGameIds: Set<String>
    internal val ratings: Dictionary<String, GameRating>
    internal val sortPrices: Dictionary<String, BigDecimal>
    /**
     * Reference date carried into the sort inputs.
     */
    internal val now: Date
    internal val storeCatalogBestselling: Array<Game>
    internal val storeCatalogNewReleases: Array<Game>
    internal val storeCatalogTopRated: Array<Game>

    constructor(games: Array<Game>, searchText: String, searchTokens: Array<SearchToken>, selectedSort: SortOrder, reversedSort: Boolean, purchases: Set<String>, favoriteGameIds: Set<String>, downloadedGameIds: Set<String>, ratings: Dictionary<String, GameRating>, sortPrices: Dictionary<String, BigDecimal>, now: Date, storeCatalogBestselling: Array<Game>, storeCatalogNewReleases: Array<Game>, storeCatalogTopRated: Array<Game>) {
        this.games = games.sref()
        this.searchText = searchText
        this.searchTokens = searchTokens.sref()
        this.selectedSort = selectedSort
        this.reversedSort = reversedSort
        this.purchases = purchases.sref()
        this.favoriteGameIds = favoriteGameIds.sref()
        this.downloadedGameIds = downloadedGameIds.sref()
        this.ratings = ratings.sref()
        this.sortPrices = sortPrices.sref()
        this.now = now.sref()
        this.storeCatalogBestselling = storeCatalogBestselling.sref()
        this.storeCatalogNewReleases = storeCatalogNewReleases.sref()
        this.storeCatalogTopRated = storeCatalogTopRated.sref()
    }

    /**
     * Builds a new SortCatalogInputs on each read from the sort choice, purchases, ratings,
     * prices, date and the three store lists. It leaves out the games, the search text and tokens,
     * reversedSort, favourites and downloads.
     */
    internal val sortCatalogInputs: SortCatalogInputs
        get() = SortCatalogInputs(selectedSort, purchases, ratings, sortPrices, now, storeCatalogBestselling, storeCatalogNewReleases, storeCatalogTopRated)

}
