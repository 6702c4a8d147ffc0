/*
 * Clears the passed view's activity on the main actor, suspending until done.
 */
package omnibus.module

import skip.lib.MainActor

private suspend fun ContentView.ContentViewMainActorRun(view: ContentView) {
    MainActor.run {
        view.activity = null
    }
}
