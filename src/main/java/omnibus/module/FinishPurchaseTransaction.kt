/*
 * Asks the current marketplace to finish a transaction; a failure is recorded with the transaction
 * ID (or "nil") and its products rather than thrown.
 */
package omnibus.module

import skip.lib.aserror
import skip.marketplace.Marketplace
import skip.marketplace.PurchaseTransaction

internal suspend fun finishPurchaseTransaction(purchaseTransaction: PurchaseTransaction) {
    do {
        try {
            Marketplace.current.finish(purchaseTransaction)
        } catch (error: Throwable) {
            recordError(logger, error.aserror(), "Failed finishing transaction ${purchaseTransaction.id ?: "nil"} with products ${purchaseTransaction.products}")
        }
    } while (false)
}
