/*
 * Reloads purchases by raising the loading flag, awaiting the purchase load, then rebuilding rows
 * from the fresh data.
 */
package omnibus.module

import skip.lib.arrayOf

internal class ReloadPurchasesAction(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.loading = true
        // Emptying rows first means no stale entries show during the load.
        view.rows = arrayOf<PurchaseRowModel>()
        view.purchases.loadPurchases()
        view.rows = view.buildPurchaseRows()
        view.loading = false
    }
}
