/*
 * Opens the store's order history page through the shared application object, handing the URL to
 * the platform.
 */
package omnibus.module

import skip.foundation.URL
import skip.ui.UIApplication

internal class OpenOrderHistoryAction {

    suspend operator fun invoke() {
        // Google Play order history.
        val url = URL("https://play.google.com/store/account/orderhistory")
        UIApplication.shared.open(url)
    }
}
