/*
 * Signs in for the restore button and raises the restore alert when the ad-free purchase is still
 * not owned afterwards. Every error but a cancelled sign-in is recorded and raises the failure
 * alert. restoring is cleared on every path.
 */
package omnibus.module

import skip.authentication.services.ASWebAuthenticationSessionError
import skip.lib.aserror

internal suspend fun RestorePurchasesButtonView.login() {
    var loginError: ASWebAuthenticationSessionError? = null
    try {
        SettingsView.login(webAuthenticationSession, purchases = purchases, colorScheme = colorScheme)
        if (!game.purchasedAdfree(purchases.purchases)) {
            restoreCompletedAlertPresented = true
        }

    } catch (error: Throwable) {
        val loginFailure = error.aserror()
        loginError = loginFailure as? ASWebAuthenticationSessionError
        // An error of any other type leaves loginError null, whose code never equals
        // canceledLogin, so it is reported.
        if (loginError?.code != ASWebAuthenticationSessionError.canceledLogin) {
            recordError(logger, loginFailure, "Login failed")
            loginFailureAlertPresented = true
        }
    } finally {
        restoring = false
    }
}
