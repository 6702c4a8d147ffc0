package omnibus.module

/// Keychain item names.
object KeychainKeys {
    /// The web account's session cookie, sent as `Cookie: rm=<value>`.
    const val loginCookie = "loginCookie"
}
