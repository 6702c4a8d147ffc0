/*
 * Refreshes the game list for the current betaMode, silently discarding any refresh error.
 */
package omnibus.module

internal suspend inline fun ContentView.refreshGames() {
    kotlin.run {
        try {
            val doRefresh: suspend () -> Unit = { games.refresh(betaMode) }
            doRefresh()
        } catch (_error: Throwable) {
            return
        }
    }
}
