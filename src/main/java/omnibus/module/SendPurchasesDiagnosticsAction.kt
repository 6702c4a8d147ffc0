/*
 * Forwards a send-diagnostics request to the view's sendPurchasesDiagnosticsToSupport method.
 */
package omnibus.module

internal class SendPurchasesDiagnosticsAction(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.sendPurchasesDiagnosticsToSupport()
    }
}
