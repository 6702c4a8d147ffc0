/*
 * Forwards a restore request to the view's performRestorePurchases method.
 */
package omnibus.module

internal class RestorePurchasesAction(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.performRestorePurchases()
    }
}
