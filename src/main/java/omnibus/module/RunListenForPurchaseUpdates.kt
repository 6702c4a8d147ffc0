/*
 * Hands listenForPurchaseUpdates to Async.run; both the main-actor starter and the retry go
 * through here.
 */
package omnibus.module

import skip.lib.Async

internal suspend fun ContentView.runListenForPurchaseUpdates() {
    Async.run { listenForPurchaseUpdates() }
}
