/*
 * Logs out by blanking email and login, clearing purchase overrides, then deleting the keychain
 * login cookie.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.keychain.Keychain
import skip.lib.aserror

// MARK: logout
internal suspend fun SettingsView.clearLoginState() {
    email = ""
    login = ""
    purchases.purchaseOverrides.removeAll()

    // Keychain failures only log a warning; the fields above remain cleared.
    try {
        Keychain.shared.removeValue(forKey = KeychainKeys.loginCookie)
    } catch (error: Throwable) {
        val message = LogMessage.StringInterpolation(0, 0)
        message.appendLiteral("failed deleting login cookie from keychain: ")
        message.appendInterpolation(error.aserror())
        logger.warning(LogMessage(message))
    }
}
