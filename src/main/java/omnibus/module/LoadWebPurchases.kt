/*
 * Runs fetchWebPurchases on the main actor and suspends until it returns.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun Purchases.loadWebPurchases() {
    MainActor.run { this.fetchWebPurchases() }
}
