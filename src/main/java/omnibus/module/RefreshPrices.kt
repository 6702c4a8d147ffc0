/*
 * Loads product prices for the current games on the main actor, storing success or the caught
 * error in pricesRefreshResult.
 */
package omnibus.module

import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref

internal suspend fun UpdatesView.refreshPrices(): Unit = MainActor.run {
    try {
        products.loadProducts(games = games)
        pricesRefreshResult = Tuple2(true, null)
    } catch (error: Throwable) {
        pricesRefreshResult = Tuple2(false, error.aserror().sref())
    }
}
