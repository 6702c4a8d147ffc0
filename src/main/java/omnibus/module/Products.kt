/*
 * Holds the marketplace product data for every game, the sort price for each product identifier,
 * and when prices were last fetched. Each value is an Observed wrapper, so changes reach
 * observers. The constructor fills sortPrices from the initial dictionary. loadProducts fetches
 * every game's identifiers on the main actor and merges the results into products. It then
 * rebuilds sortPrices and stamps the fetch time, and getPrice and getSortPrice read those maps.
 */
package omnibus.module

import java.math.BigDecimal
import skip.foundation.Date
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.marketplace.Marketplace
import skip.marketplace.OneTimePurchaseOfferInfo
import skip.marketplace.ProductInfo
import skip.model.Observable
import skip.model.Observed

internal open class Products(products: Dictionary<String, ProductInfo> = dictionaryOf()): Observable {
    /**
     * Null until loadProducts has finished once; the initial products dictionary does not set it.
     */
    internal open var pricesLastFetchedAt: Date?
        get() = _pricesLastFetchedAt.wrappedValue.sref({ this.pricesLastFetchedAt = it })
        set(newValue) {
            _pricesLastFetchedAt.wrappedValue = newValue.sref()
        }
    internal var _pricesLastFetchedAt: Observed<Date?> = Observed(null)

    /// The last-fetched data for all game product identifiers.
    internal open var products: Dictionary<String, ProductInfo>
        get() = _products.wrappedValue.sref({ this.products = it })
        set(newValue) {
            _products.wrappedValue = newValue.sref()
        }
    internal var _products: Observed<Dictionary<String, ProductInfo>> = Observed(products)

    /// The sort price for each game's adfree product.
    internal open var sortPrices: Dictionary<String, BigDecimal>
        get() = _sortPrices.wrappedValue.sref({ this.sortPrices = it })
        set(newValue) {
            _sortPrices.wrappedValue = newValue.sref()
        }
    internal var _sortPrices: Observed<Dictionary<String, BigDecimal>> = Observed(dictionaryOf())

    init {

        // Calculate sort prices for our initial static product data
        for ((identifier, info) in products.sref()) {
            // Uses the lowest-priced one-time offer, and `!!` requires every seeded product to
            // have at least one.
            sortPrices[identifier] = info.cheapest!!.price
        }
    }

    /**
     * Null when the identifier was never seeded or fetched, or when it has no one-time offer.
     */
    internal open fun getPrice(game: Game, productKey: String = "adfree"): String? {
        val identifier = game.productIdentifier(productKey)
        return products[identifier]?.cheapest?.displayPrice
    }

    internal open fun getSortPrice(game: Game): BigDecimal? {
        // Looked up by adfreeIdentifier, so only the adfree product sets a game's sort order,
        // although sortPrices holds every product.
        return sortPrices[game.adfreeIdentifier]
    }

    internal open suspend fun loadProducts(games: Games) {
        MainActor.run {
            // A game without a products list falls back to the single "adfree" key. For example,
            // one game listing ["adfree", "dlc1"] plus one with no list yields three identifiers.
            val identifiers = games.allGames.values
                .map { game -> (game.products ?: arrayOf("adfree")).sref().map { key -> game.productIdentifier(key) } }
                .flatMap { it }
            for (info in Marketplace.current.fetchProducts(identifiers, false).sref()) {
                // Merges by id: a fetched entry replaces the old one, and identifiers the fetch
                // did not return keep their earlier data.
                products[info.id] = info
            }

            // Cleared first so the rebuilt map covers exactly the merged products.
            sortPrices = dictionaryOf()
            for ((identifier, info) in products.sref()) {
                sortPrices[identifier] = info.cheapest!!.price
            }
            pricesLastFetchedAt = Date()
        }
    }
}

/**
 * min with offerSortsBefore picks the lowest price, and the result is null when there are no
 * one-time offers.
 */
internal val ProductInfo.cheapest: OneTimePurchaseOfferInfo?
    get() = oneTimePurchaseOfferInfo.sref()?.min(by = ::offerSortsBefore)

/// Offers sort by price, the cheapest first.
internal fun offerSortsBefore(a: OneTimePurchaseOfferInfo, b: OneTimePurchaseOfferInfo): Boolean = a.price < b.price
