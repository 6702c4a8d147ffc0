// Stand-in for the Skip framework's skip.marketplace.Marketplace (Play Billing and the Play Store; no
// registry serves Skip). Nothing is owned and no purchase goes through unless a test's own call says
// so (testApprovesNextPurchase, testGrantEntitlement). Every product id is known; its price follows a
// fixed rule (see productInfo).
package skip.marketplace

import com.android.billingclient.api.Purchase
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import org.json.JSONArray
import org.json.JSONObject
import skip.foundation.LogMessage
import skip.foundation.ProcessInfo
import skip.foundation.SkipLogger
import skip.lib.Array

class Marketplace private constructor() {
    private val owned = mutableListOf<PurchaseTransaction>()
    private val approvals = mutableListOf<String?>()
    private val listeners = mutableListOf<Channel<PurchaseTransaction>>()
    private var orderNumber = 0

    /// How many times the app asked for a store review.
    var reviewRequests = 0
        private set

    /**
     * Subscription queries always come back empty here, while the real Marketplace asks Play
     * Billing for them.
     */
    suspend fun fetchProducts(identifiers: Iterable<String>, subscription: Boolean = false): Array<ProductInfo> {
        log.info(LogMessage("fetchProducts ${identifiers.toList()} subscription=$subscription"))
        return Array(if (subscription) emptyList() else identifiers.distinct().map { productInfo(it) })
    }

    /// The purchases the user owns.
    suspend fun fetchEntitlements(): Array<PurchaseTransaction> = synchronized(this) { Array(owned.toList()) }

    /**
     * Only sets the flag and logs; the real class acknowledges the purchase with Play Billing.
     */
    suspend fun finish(purchaseTransaction: PurchaseTransaction) {
        purchaseTransaction.finished = true
        log.info(LogMessage("finish ${purchaseTransaction.id}"))
    }

    /// Each read gives a new stream of the transactions that purchases make from then on.
    val purchaseTransactionUpdates: ReceiveChannel<PurchaseTransaction>
        get() {
            val channel = Channel<PurchaseTransaction>(Channel.UNLIMITED)
            synchronized(this) { listeners.add(channel) }
            channel.invokeOnClose { synchronized(this) { listeners.remove(channel) } }
            return channel
        }

    /// Buys the product; null when the purchase does not go through (as when the user cancels).
    suspend fun purchase(item: ProductInfo): PurchaseTransaction? {
        val approved = synchronized(this) {
            val index = approvals.indexOfFirst { it == null || it == item.id }
            if (index >= 0) approvals.removeAt(index)
            index >= 0
        }
        if (!approved) {
            log.info(LogMessage("purchase ${item.id}: not approved, cancelled"))
            return null
        }
        val transaction = grant(item.id)
        log.info(LogMessage("purchase ${item.id}: $transaction"))
        return transaction
    }

    /**
     * Only counts and logs; the real class starts Play's in-app review flow.
     */
    fun requestReview() {
        reviewRequests += 1
        log.info(LogMessage("requestReview"))
    }

    /// Test-only: lets the next purchase (of productId, or of any product when null) go through.
    fun testApprovesNextPurchase(productId: String? = null) {
        synchronized(this) { approvals.add(productId) }
    }

    /// Test-only: gives the user the product as if bought earlier, and reports the transaction.
    fun testGrantEntitlement(productId: String): PurchaseTransaction = grant(productId)

    private fun grant(productId: String): PurchaseTransaction {
        val transaction = synchronized(this) {
            orderNumber += 1
            val json = JSONObject()
                .put("orderId", "GPA.0000-standin-%04d".format(orderNumber))
                .put("packageName", ProcessInfo.processInfo.androidContext.packageName)
                .put("productIds", JSONArray(listOf(productId)))
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", "standin-token-$orderNumber-$productId")
                .put("quantity", 1)
                .put("acknowledged", false)
            PurchaseTransaction(Purchase(json.toString(), "standin-signature")).also { owned.add(it) }
        }
        synchronized(this) { listeners.toList() }.forEach { it.trySend(transaction) }
        return transaction
    }

    companion object {
        private val log = SkipLogger(subsystem = "skip.marketplace", category = "Marketplace")
        val current = Marketplace()

        /// The stand-in's price rule: an ad-free product costs 4.99, any other 0.99 to 3.99 by its id.
        internal fun productInfo(id: String): ProductInfo {
            val dollars = if (id.endsWith(".adfree")) 4 else Math.floorMod(id.hashCode(), 4)
            val price = BigDecimal("$dollars.99")
            return ProductInfo(id, Array(listOf(OneTimePurchaseOfferInfo(price, "\$" + price.toPlainString()))))
        }
    }
}

class ProductInfo(val id: String, val oneTimePurchaseOfferInfo: Array<OneTimePurchaseOfferInfo>?) {
    override fun toString(): String = "ProductInfo($id, $oneTimePurchaseOfferInfo)"
}

class OneTimePurchaseOfferInfo(val price: BigDecimal, val displayPrice: String) {
    override fun toString(): String = displayPrice
}

/// A purchase; purchaseTransaction is the Play Billing record (originalJson is the receipt).
class PurchaseTransaction(val purchaseTransaction: Purchase) {
    val id: String?
        get() = purchaseTransaction.orderId

    val products: Array<String>
        get() = Array(purchaseTransaction.products)

    /// Set once the app has finished (acknowledged) the purchase.
    var finished = false
        internal set

    override fun toString(): String = "PurchaseTransaction(id: $id, products: $products, finished: $finished)"
}
