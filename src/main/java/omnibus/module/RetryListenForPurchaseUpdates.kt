package omnibus.module

import skip.lib.Task

/// Retry a brief delay after load failing
internal suspend fun ContentView.retryListenForPurchaseUpdates() {
    // Cancellation during the one-second sleep is swallowed, so the listener restarts anyway.
    try {
        // Task.sleep takes nanoseconds: 1_000_000_000 is one second.
        Task.sleep(1_000_000_000)
    } catch (error: Throwable) {
    }
    runListenForPurchaseUpdates()
}
