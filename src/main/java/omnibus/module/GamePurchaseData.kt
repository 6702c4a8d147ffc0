package omnibus.module

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set

/// The purchase-related fields of a game and what they mean for a set of owned product IDs.
/// Product IDs are "<gameId>.<key>" (e.g. "mygame.adfree") unless `productAliases` renames a key;
/// owned sets hold them lowercased, as the web account and Play return them.
interface GamePurchaseData {
    val gameId: String
    val adfree: String?
    val freeToWin: Boolean?
    val discount: Discount?
    val freeUntil: Date?
    /// Product keys on sale for the game; null means just "adfree".
    val products: Array<String>?
    val productsDiscounted: Dictionary<String, Discount>?
    val productAliases: Dictionary<String, String>?
        get() = null

    /**
     * An alias is used as the complete product ID. No gameId prefix is added to it.
     */
    fun productIdentifier(key: String): String = productAliases?.get(key) ?: "${gameId}.${key}"

    /// The product that unlocks the whole game without ads: the `adfree` key when given, else "adfree".
    val adfreeIdentifier: String
        get() = productIdentifier(adfree ?: "adfree")

    /**
     * The ID is lowercased because owned sets hold lowercased IDs. A mixed-case key or alias still
     * matches.
     */
    fun purchasedProduct(key: String, purchases: Set<String>): Boolean = purchases.contains(productIdentifier(key).lowercase())

    fun purchasedAdfree(purchases: Set<String>): Boolean = purchases.contains(adfreeIdentifier.lowercase())

    /// Free to play right now because a time-limited free period runs, and not already bought.
    fun isFreeUntil(purchases: Set<String>, now: Date): Boolean {
        val freeUntil = this.freeUntil ?: return false
        // freeUntil itself is excluded. At that exact instant the game is no longer free.
        return now < freeUntil && !purchasedAdfree(purchases)
    }

    /// The sale on the ad-free product running at `now`, unless it is already bought.
    fun saleDiscount(purchases: Set<String>, now: Date): Discount? {
        val discount = this.discount ?: return null
        if (purchasedAdfree(purchases)) return null
        val start = discount.start
        // A missing start means the sale has already begun. The start is inclusive and the end is
        // exclusive.
        return if ((start == null || start <= now) && now < discount.end) discount else null
    }
}
