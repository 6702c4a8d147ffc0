/*
 * Starts the purchase-update listener from within a main-actor run.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun ContentView.listenForPurchaseUpdatesOnMain() {
    MainActor.run { runListenForPurchaseUpdates() }
}
