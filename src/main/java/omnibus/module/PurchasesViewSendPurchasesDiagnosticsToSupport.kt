/*
 * Sends purchase diagnostics to support from a PurchasesView: logged-in users get a direct post
 * followed by an alert reporting success or failure, others go through the mailto path, and the
 * sending flag is set for the whole attempt.
 */
package omnibus.module

import skip.lib.aserror

private fun PurchasesView.clearSupportMailSending() {
    supportMailSending = false
}

internal suspend fun PurchasesView.sendPurchasesDiagnosticsToSupport() {
    supportMailSending = true
    // The sending flag is reset on every exit path, including errors.
    try {
        // With no diagnostics JSON, returns early without any alert, and the finally block still
        // clears the flag.
        val purchasesDiagnosticsJSON = purchasesSupportDiagnosticsJSON() ?: return
        if (isLoggedIn) {
            try {
                postPurchasesDiagnosticsToSupport(purchasesDiagnosticsJSON)
                supportMailAlertMessage = "Support mail sent"
                supportMailAlertPresented = true
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING")
                val error = error.aserror()
                logger.recordError(error, "Error sending purchases diagnostics to support")
                supportMailAlertMessage =
                    "There was an error sending your support email. Please try again later."
                supportMailAlertPresented = true
            }
        } else {
            sendPurchasesDiagnosticsByMailto(purchasesDiagnosticsJSON)
        }
    } finally {
        clearSupportMailSending()
    }
}
