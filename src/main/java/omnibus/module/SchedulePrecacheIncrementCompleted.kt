/*
 * Bumps a game's completed-file counter on the main actor.
 */
package omnibus.module

import skip.lib.MainActor

internal suspend fun schedulePrecacheIncrementCompleted(gameId: String) {
    MainActor.run { PrecacheInstallationProgress.shared.incrementCompleted(gameId) }
}
