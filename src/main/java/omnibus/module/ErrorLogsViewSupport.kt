/*
 * Sends error-log diagnostics JSON to support: logged-in users post it directly, and others get a
 * mail draft opened instead. The supportMailSending flag stays true for the whole attempt.
 */
package omnibus.module

import skip.lib.aserror

internal suspend fun ErrorLogsView.sendErrorLogsToSupport() {
    supportMailSending = true
    try {
        val json = errorLogsDiagnosticsJSON()
        // A null JSON ends the send quietly, with no alert and no mail.
        if (json == null) {
            return
        }
        if (isLoggedIn) {
            try {
                TroubleshootingSupport.postSupportMail(email = email, subject = "Omnibus error logs diagnostics for ${email}", body = json)
                supportMailAlertMessage = "Support mail sent"
            } catch (error: Throwable) {
                error.aserror()
                supportMailAlertMessage = "There was an error sending your support email. Please try again later."
            }
            // The alert appears after both a successful and a failed post; the mailto path shows
            // none.
            supportMailAlertPresented = true
        } else {
            TroubleshootingSupport.openMailto(subject = "Omnibus error logs diagnostics", body = json)
        }
    } finally {
        // Reset the sending flag on every exit, including early returns and errors
        supportMailSending = false
    }
}
