/*
 * Restores purchases while the view's restoring flag is set; success stamps the completion time
 * and rebuilds rows, while any error is logged and raises the failure alert.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.aserror

internal class RestorePurchasesTask(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.restoring = true
        val done = { view.restoring = false }
        try {
            view.purchases.restorePurchases()
            view.restoreCompletedAt = Date()
            // Refresh the rows so newly restored purchases show up.
            view.rows = view.buildPurchaseRows()
        } catch (error: Throwable) {
            logger.recordError(error.aserror(), "Error restoring purchases")
            view.restoreFailureAlertPresented = true
        } finally {
            // Clears the flag on success and failure alike, so the restoring state never sticks.
            done()
        }
    }
}
