/*
 * Suspends until loadFullDescription has run on the main actor.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun FullDescriptionView.loadFullDescriptionOnMainActor() {
    MainActor.run {
        loadFullDescription()
    }
}
