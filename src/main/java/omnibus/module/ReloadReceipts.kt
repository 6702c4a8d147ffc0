/*
 * Reloads purchases on the main actor while receiptsIsLoading is raised.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun UpdatesView.reloadReceipts(): Unit = MainActor.run {
    receiptsIsLoading = true
    try {
        purchases.loadPurchases()
    } finally {
        receiptsIsLoading = false
    }
}
