/*
 * Refreshes game ratings; any error is swallowed and the function simply returns early.
 */
package omnibus.module

internal suspend inline fun ContentView.refreshGameRatings() {
    kotlin.run {
        try {
            val doRefresh: suspend () -> Unit = { gameRatings.refresh() }
            doRefresh()
        } catch (_error: Throwable) {
            return
        }
    }
}
