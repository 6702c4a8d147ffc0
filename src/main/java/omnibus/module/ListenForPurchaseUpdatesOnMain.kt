package omnibus.module

import skip.lib.MainActor

private suspend fun ContentView.listenForPurchaseUpdatesOnMain() {
    // Starts the purchase listener on the main actor.
    MainActor.run { runListenForPurchaseUpdates() }
}
