/*
 * Does the same product load as loadProducts: products for the current games, with failures logged
 * rather than thrown.
 */
package omnibus.module

import skip.lib.aserror

internal suspend inline fun ContentView.reloadProducts() {
    val loadAll: suspend () -> Unit = { products.loadProducts(games) }
    run {
        try {
            loadAll()
        } catch (_error: Throwable) {
            val error = _error.aserror()
            recordError(logger, error, "Error loading products")
        }
    }
}
