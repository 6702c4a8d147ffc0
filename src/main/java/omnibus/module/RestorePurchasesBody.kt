package omnibus.module

/**
 * Restoring simply reloads purchases.
 */
private suspend fun Purchases.restorePurchasesBody() {
    loadPurchases()
}
