/*
 * Fetches the purchased product IDs for the signed-in web account and stores them, lowercased, in
 * purchaseOverrides on the Purchases receiver. Sign-in state comes from a login string in
 * UserDefaults plus a cookie in the keychain. If either is missing, or the server answers 403, the
 * login state and the overrides are cleared and noLoginCookie is thrown. Any other non-200 status
 * throws GetPurchasesHTTPError with the body, and a response that is not HTTP ends in fatalError.
 */
package omnibus.module

import skip.foundation.HTTPURLResponse
import skip.foundation.JSONDecoder
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.foundation.UserDefaults
import skip.keychain.Keychain
import skip.lib.Array
import skip.lib.Set
import skip.lib.aserror
import skip.lib.decode
import skip.lib.fatalError
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.type

/// Fetch the user's IDs of purchased products from their web account, if any.
internal suspend fun Purchases.fetchWebPurchases() {
    val defaults = UserDefaults.standard

    // check if we have a login cookie
    val login: String = defaults.string(AppStorageKeys.login) ?: ""
    // An empty login string means signed out, so any leftover keychain cookie is removed; a
    // removal failure is only logged, so the overrides are still cleared and the error still
    // thrown.
    if (login.isEmpty) {
        try {
            Keychain.shared.removeValue(KeychainKeys.loginCookie)
        } catch (e: Throwable) {
            val error = e.aserror()
            val message = LogMessage.StringInterpolation(0, 0)
            message.appendLiteral("failed deleting login cookie from keychain: ")
            message.appendInterpolation(error)
            logger.warning(LogMessage(message))
        }
        purchaseOverrides = Set()

        throw Purchases.FetchWebPurchasesError.noLoginCookie
    }
    val cookie = Keychain.shared.string(KeychainKeys.loginCookie) ?: ""
    // Here the login is set but the cookie is gone, so the stored login is blanked and later calls
    // take the first branch instead.
    if (cookie.isEmpty) {
        logger.warning(LogMessage("logging out due to missing login cookie"))

        UserDefaults.standard.set("", AppStorageKeys.login)
        purchaseOverrides = Set()

        throw Purchases.FetchWebPurchasesError.noLoginCookie
    }

    val request = URLRequest(URL("https://www.storefront.example/api/get-purchases.php"))
    // The cookie value is sent under the name rm in the Cookie header.
    request.setValue("rm=" + cookie, "Cookie")
    // the cookie is sent by hand, so keep the session from adding its own
    request.httpShouldHandleCookies = false

    val (data, response) = URLSession.shared.data(request)
    (response as? HTTPURLResponse)?.let { httpResponse ->
        if (httpResponse.statusCode != 200) {
            // The body is decoded as UTF-8 for the log and the thrown error; if it can't be
            // decoded, "No data" is used instead.
            val bodyData = skip.foundation.String(data, StringEncoding.utf8) ?: "No data"
            val failure = LogMessage.StringInterpolation(0, 0)
            failure.appendLiteral("get-purchases request failed: ")
            failure.appendInterpolation(httpResponse.statusCode)
            failure.appendLiteral(" - ")
            failure.appendInterpolation(bodyData)
            logger.warning(LogMessage(failure))

            // A 403 gets the same cleanup as a missing cookie, while any other non-200 status
            // leaves the login state and overrides untouched.
            if (httpResponse.statusCode == 403) {
                // wipe out our cached cookie if it got a 403
                logger.warning(LogMessage("logging out due to 403"))

                UserDefaults.standard.set("", AppStorageKeys.login)
                try {
                    Keychain.shared.removeValue(KeychainKeys.loginCookie)
                } catch (e: Throwable) {
                    val error = e.aserror()
                    val message = LogMessage.StringInterpolation(0, 0)
                    message.appendLiteral("failed deleting login cookie from keychain: ")
                    message.appendInterpolation(error)
                    logger.warning(LogMessage(message))
                }
                purchaseOverrides = Set()

                throw Purchases.FetchWebPurchasesError.noLoginCookie
            } else {
                throw Purchases.GetPurchasesHTTPError(httpResponse.statusCode, bodyData)
            }
        }
    } ?: fatalError("Expected HTTPURLResponse from purchases endpoint, got ${type(response)}")

    // Expects a JSON array of strings; if decoding fails the error propagates and
    // purchaseOverrides keeps its previous value.
    val purchases = JSONDecoder().decode(Array::class, elementType = String::class, from = data)
    val fetched = LogMessage.StringInterpolation(0, 0)
    fetched.appendLiteral("fetched known web purchases: ")
    fetched.appendInterpolation(purchases.count)
    logger.info(LogMessage(fetched))
    // Lowercasing into a set makes the IDs case-insensitive and drops duplicates, so ["A", "a"]
    // becomes {"a"}.
    purchaseOverrides = Set(purchases.map { it.lowercased() })
}
