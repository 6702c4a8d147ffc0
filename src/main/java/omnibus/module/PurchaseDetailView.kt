package omnibus.module

import skip.lib.MainActor
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sref

internal suspend fun PurchaseDetailView.refreshReceipts() {
    MainActor.run l@{
        var deferaction: (() -> Unit)? = null
        try {
            receiptLoading = true
            receiptSubmitFailures = arrayOf()
            receiptFetchFailure = null
            // Each early exit clears the loading flag itself, because the deferred reset is
            // installed only after these checks.
            if (login.isEmpty) {
                receiptLoading = false
                return@l
            }
            val game = game.sref() ?: run {
                receiptLoading = false
                return@l
            }
            if (!needsReceiptSync(game)) {
                receiptLoading = false
                return@l
            }
            // Clear the loading flag however the sync ends
            deferaction = { receiptLoading = false }

            val receipts = purchases.purchaseTransactionsToSubmit(game, purchases.entitlementTransactions)
            try {
                // With no receipts to submit, web purchases are fetched instead, so a sync always
                // talks to the server.
                if (!receipts.isEmpty) {
                    purchases.submitReceipts(receipts)
                } else {
                    purchases.fetchWebPurchases()
                }
            } catch (error: Purchases.SubmitReceiptsError) {
                // Per-receipt submit failures are kept separately from a general fetch failure.
                when (error) {
                    is Purchases.SubmitReceiptsError.FailuresCase -> receiptSubmitFailures = error.associated0
                }
            } catch (error: Throwable) {
                receiptFetchFailure = error.aserror()
            }
        } finally {
            deferaction?.invoke()
        }
    }
}
