/*
 * Runs transferLegacyPurchaseOverrides on the main actor and suspends until it completes.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend inline fun ContentView.transferLegacyPurchaseOverridesOnMain() {
    MainActor.run(body = {
        this.transferLegacyPurchaseOverrides()
    })
}
