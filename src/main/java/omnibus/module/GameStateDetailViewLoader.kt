/*
 * Reads a view's stored value and its last-modified time on the main actor, logging failures and
 * clearing the loading flag.
 */
package omnibus.module

import skip.foundation.removingPercentEncoding
import skip.lib.MainActor
import skip.lib.aserror

internal suspend fun loadGameStateDetail(view: GameStateDetailView): Unit {
    MainActor.run {
        try {
            // A missing stored value leaves the current loaded value untouched
            view.keyValueStore.value(view.key)?.let { view.loadedValue = it.removingPercentEncoding }
            // Runs even when no value was stored for the key.
            view.lastModified = view.keyValueStore.getLastModified(view.key)
        } catch (ERROR: Throwable) {
            val error = ERROR.aserror()
            logger.recordError(error, message = "Error loading key ${view.key}")
        }
        // Kept outside the try so loading ends after both success and error.
        view.loading = false
    }
}
