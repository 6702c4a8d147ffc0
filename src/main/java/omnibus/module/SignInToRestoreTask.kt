package omnibus.module

import skip.authentication.services.ASWebAuthenticationSessionError
import skip.lib.aserror

internal class SignInToRestoreTask(private val view: PurchasesView) {

    suspend operator fun invoke() {
        view.signingIn = true
        // Reset in finally, so the spinner clears on success, cancellation and failure.
        val done = { view.signingIn = false }
        try {
            SettingsView.login(
                webAuthenticationSession = view.webAuthenticationSession,
                purchases = view.purchases,
                colorScheme = view.colorScheme,
            )
            // Rows are rebuilt only after login returns; a thrown login skips this refresh.
            view.rows = view.buildPurchaseRows()
        } catch (thrown: Throwable) {
            val error = thrown.aserror()
            // User-initiated cancellation is the user's choice, not a failure. Anything else
            // is surfaced in an alert so the user knows sign-in did not happen and can retry.
            if ((error as? ASWebAuthenticationSessionError)?.code != ASWebAuthenticationSessionError.canceledLogin) {
                logger.recordError(error, "Login failed")
                view.loginFailureAlertPresented = true
            }
        } finally {
            done()
        }
    }
}
