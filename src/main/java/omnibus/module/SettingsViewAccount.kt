package omnibus.module

import skip.authentication.services.ASWebAuthenticationSessionError
import skip.foundation.removingPercentEncoding
import skip.lib.Task
import skip.lib.aserror
import skip.lib.isEmpty
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Section
import skip.ui.Text
import skip.ui.View

/// Settings' account rows: the web account (sign in, or who is signed in and sign out) and the
/// Purchases screen.
internal fun SettingsView.accountSection(): View {
    return Section("Account") { ->
        ComposeBuilder { composectx: ComposeContext ->
            if (login.isEmpty) {
                Button("Sign In") { Task(isMainActor = true) { signIn() } }.Compose(composectx)
            } else {
                Text("Signed in as ${email.removingPercentEncoding ?: email}").foregroundStyle(Color.secondary).Compose(composectx)
                Button("Sign Out", role = ButtonRole.destructive) { Task(isMainActor = true) { clearLoginState() } }.Compose(composectx)
            }
            navigationRow("Purchases", "cart") { PurchasesView() }.Compose(composectx)
            ComposeResult.ok
        }
    }
}

/// A cancelled sign-in is the user's choice; other failures are recorded.
private suspend fun SettingsView.signIn() {
    try {
        SettingsView.login(webAuthenticationSession, purchases, colorScheme)
    } catch (error: Throwable) {
        if ((error as? ASWebAuthenticationSessionError)?.code != ASWebAuthenticationSessionError.canceledLogin) {
            logger.recordError(error.aserror(), "Login failed")
        }
    }
}
