/*
 * Runs migrateLegacyData on the main actor and suspends until it finishes.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend inline fun ContentView.migrateLegacyDataOnMain() {
    MainActor.run(body = {
        this.migrateLegacyData()
    })
}
