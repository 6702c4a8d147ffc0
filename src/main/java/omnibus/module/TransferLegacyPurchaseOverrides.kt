package omnibus.module

/**
 * Not suspending; the OnMain wrapper runs it on the main actor.
 */
private inline fun ContentView.transferLegacyPurchaseOverrides() {
    purchases.transferLegacyPurchaseOverrides()
}
