package omnibus.module

/**
 * Runs the web purchase fetch; callers start it as a concurrent task.
 */
internal suspend fun Purchases.loadWebPurchases() {
    this.fetchWebPurchases()
}
