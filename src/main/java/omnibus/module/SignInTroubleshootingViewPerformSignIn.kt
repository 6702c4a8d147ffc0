/*
 * Runs the shared login flow for the troubleshooting view and records the outcome in three view
 * properties: a busy flag, a cancel flag and an error message. A user cancellation sets only the
 * cancel flag, any other failure is logged and turned into a message, and the busy flag is cleared
 * in every case.
 */
package omnibus.module

import skip.authentication.services.ASWebAuthenticationSessionError
import skip.lib.String
import skip.lib.aserror

private fun clearSigningIn(view: SignInTroubleshootingView) { view.isSigningIn = false }

private suspend fun SignInTroubleshootingView.`performSignIn`() {
    isSigningIn = true
    val clearSigning: () -> Unit = { clearSigningIn(this) }
    try {
        try {
            SettingsView.login(webAuthenticationSession, purchases, colorScheme)
            // A success clears whatever an earlier attempt left behind.
            signInCanceled = false
            signInErrorMessage = null
        } catch (error: Throwable) {
            val error = error.aserror()
            // Only the canceledLogin code counts as a cancel; other session error codes and
            // non-session errors take the failure branch.
            if ((error as? ASWebAuthenticationSessionError)?.code == ASWebAuthenticationSessionError.canceledLogin) {
                signInCanceled = true
                signInErrorMessage = null
            } else {
                recordError(logger, error, "Sign-in troubleshooting login failed")
                signInCanceled = false
                signInErrorMessage = String(describing = error)
            }
        }
    } finally {
            clearSigning()
    }
}
