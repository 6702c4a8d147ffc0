package omnibus.module

import skip.authentication.services.WebAuthenticationSession
import skip.foundation.URL
import skip.ui.ColorScheme

/**
 * Signs in to the web account: the store's embedded login page opens in a web sign-in session, which ends at the
 * callback URL on the app's scheme; completeLogin stores the account and loads its purchases. A cancelled session
 * throws ASWebAuthenticationSessionError.canceledLogin.
 */
internal suspend fun SettingsView.Companion.login(webAuthenticationSession: WebAuthenticationSession, purchases: Purchases, colorScheme: ColorScheme) {
    val callbackURL = webAuthenticationSession.authenticate(using = embeddedLoginURL(colorScheme), callbackURLScheme = SignInService.callbackURLScheme)
    completeLogin(callbackURL, purchases)
}

/// The store's login page for the app, in the app's colour scheme; it redirects to the callback scheme.
internal fun SettingsView.Companion.embeddedLoginURL(colorScheme: ColorScheme): URL =
    URL(string = "https://www.storefront.example/embedded-login?callback=${SignInService.callbackURLScheme}&theme=${if (colorScheme == ColorScheme.dark) "dark" else "light"}")
