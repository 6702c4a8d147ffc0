/*
 * Loads purchases once, then reloads them on each transaction update from the marketplace stream.
 * If the stream throws, the error is recorded. A background task then retries: it sleeps briefly
 * and restarts listening through runListenForPurchaseUpdates.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.aserror
import skip.lib.String
import skip.marketplace.Marketplace
import skip.marketplace.PurchaseTransaction

/// An async function to listen for purchase updates
internal suspend fun ContentView.listenForPurchaseUpdates() {
    // Loading first means current purchases are present before the stream yields anything.
    purchases.loadPurchases()
    try {
        for (transaction: PurchaseTransaction in Marketplace.current.purchaseTransactionUpdates) {
            logger.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("Transaction update: ")
                appendInterpolation(String(transaction))
            }))
            purchases.loadPurchases()
        }
    } catch (error: Throwable) {
        error.aserror()?.let { error ->
            recordError(logger, error, "Error loading updates")
        }
        Task(priority = TaskPriority.background) { retryListenForPurchaseUpdates() }
    }
}
