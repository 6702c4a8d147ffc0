/*
 * Forwards the legacy purchase-override transfer to the purchases object, without suspending.
 */
package omnibus.module

internal inline fun ContentView.transferLegacyPurchaseOverrides() {
    purchases.transferLegacyPurchaseOverrides()
}
