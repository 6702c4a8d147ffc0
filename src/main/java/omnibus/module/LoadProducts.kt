/*
 * Loads products for the current games; any failure is logged through recordError and never
 * reaches the caller.
 */
package omnibus.module

import skip.lib.aserror

internal suspend inline fun ContentView.loadProducts() {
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
