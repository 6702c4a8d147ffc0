package omnibus.module

import skip.foundation.URL
import skip.foundation.URLComponents
import skip.foundation.UserDefaults
import skip.keychain.Keychain

/**
 * Completes the web sign-in from its callback URL: the query's login and email become the account shown in Settings,
 * and its code is the login cookie that the purchases fetch sends; the account's purchases are then loaded.
 */
internal suspend fun SettingsView.Companion.completeLogin(url: URL, purchases: Purchases) {
    val query = URLComponents(url = url, resolvingAgainstBaseURL = false).queryItems
    val login = query?.firstOrNull { it.name == "login" }?.value
    val email = query?.firstOrNull { it.name == "email" }?.value
    val code = query?.firstOrNull { it.name == "code" }?.value
    if (login.isNullOrEmpty() || email.isNullOrEmpty() || code.isNullOrEmpty()) {
        AuthCallbackValidator.throwMissingAuthParams(url)
        return
    }
    Keychain.shared.set(code, forKey = KeychainKeys.loginCookie)
    UserDefaults.standard.set(login, forKey = AppStorageKeys.login)
    UserDefaults.standard.set(email, forKey = AppStorageKeys.email)
    purchases.loadPurchases()
}
