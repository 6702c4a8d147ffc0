/*
 * Gathers everything a catalog sort needs into one read-only value: the chosen order, the
 * purchased identifiers, the ratings and sort prices keyed by string, a reference time, and three
 * store catalog lists. Every field is fixed at construction, and each one except the enum order
 * passes through sref() when it is stored.
 */
package omnibus.module

import java.math.BigDecimal
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.sref

/**
 * The inputs used to sort a catalog: the order and the data it sorts by.
 */
internal class SortCatalogInputs(
    order: SortOrder,
    purchases: Set<String>,
    ratings: Dictionary<String, GameRating>,
    sortPrices: Dictionary<String, BigDecimal>,
    now: Date,
    storeCatalogBestselling: Array<Game>,
    storeCatalogNewReleases: Array<Game>,
    storeCatalogTopRated: Array<Game>
) {
    internal val order: SortOrder = order
    internal val purchases: Set<String> = purchases.sref()
    internal val ratings: Dictionary<String, GameRating> = ratings.sref()
    internal val sortPrices: Dictionary<String, BigDecimal> = sortPrices.sref()
    internal val now: Date = now.sref()
    internal val storeCatalogBestselling: Array<Game> = storeCatalogBestselling.sref()
    internal val storeCatalogNewReleases: Array<Game> = storeCatalogNewReleases.sref()
    internal val storeCatalogTopRated: Array<Game> = storeCatalogTopRated.sref()
}
