/*
 * Restoring purchases reruns loadPurchases, with no extra steps.
 */
package omnibus.module

internal suspend fun Purchases.restorePurchasesBody() {
    loadPurchases()
}
