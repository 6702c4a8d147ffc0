/*
 * Runs the plain reload on the main actor, so view state changes happen there.
 */
package omnibus.module

import skip.lib.MainActor

internal class ReloadPurchasesOnMainAction(private val view: PurchasesView) {

    suspend operator fun invoke() {
        MainActor.run  {
            ReloadPurchasesAction(view).invoke()
        }
    }
}
