/*
 * Refreshes stories for the current betaMode; a failed refresh is ignored without logging.
 */
package omnibus.module

internal suspend inline fun ContentView.refreshStories() {
    kotlin.run {
        try {
            val doRefresh: suspend () -> Unit = { stories.refresh(betaMode) }
            doRefresh()
        } catch (_error: Throwable) {
            return
        }
    }
}
