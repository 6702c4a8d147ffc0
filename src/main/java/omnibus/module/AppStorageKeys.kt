/*
 * Holds string keys for persisted preferences. Alongside them is a factory that builds a
 * PreferredAnimationPreference from a raw integer by delegating to its init, so an unknown raw
 * value may yield null.
 */
package omnibus.module

fun PreferredAnimationPreference(rawValue: kotlin.Int): PreferredAnimationPreference? {
    return PreferredAnimationPreference.init(rawValue = rawValue)
}

/// UserDefaults / AppStorage keys; each key is its own name.
object AppStorageKeys {
    const val login = "login"
    const val email = "email"
    const val betaMode = "betaMode"
    const val betaPassword = "betaPassword"
    const val unsubscribedNotifications = "unsubscribedNotifications"
    const val preferredBackground = "preferredBackground"
    const val preferredZoom = "preferredZoom"
    const val preferredAnimation = "preferredAnimation"
    const val statusBarVisible = "statusBarVisible"
    const val lastPlayedGameId = "lastPlayedGameId"
    const val lastKnownUserAgent = "lastKnownUserAgent"
    const val gameServicesAuthenticationDisabled = "gameServicesAuthenticationDisabled"
}
