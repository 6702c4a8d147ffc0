/*
 * Resets the event log, syncs saved games, updates in-game achievement counts, recomputes unlocks
 * and reloads platform achievements; any throw becomes eventLogError.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.aserror

suspend fun RefreshAchievementsView.syncAndRefreshAchievements() {
    try {
        gameEventLog.reset()

        // Without a sync manager this throws after reset, so nothing below runs.
        val gamekitSyncManager = gameEventLog.gamekitSyncManager ?: throw AppError("${gameServices.serviceDisplayName} was not available (nil)")
        gamekitSyncManager.fetchAndSyncSavedGames()

        eventLogIsEmpty = gameEventLog.isEmpty()

        val summary = gameEventLog.unlockedAchievementStats()
        inGameAchievementCount = summary.element0
        inGameAchievementGameCount = summary.element1

        // Follows the sync so unlock decisions see the fetched saved games.
        gameEventLog.computeAchievementsToUnlock()

        gameCenterAchievements = GKAchievement.loadAchievements()

    } catch(error: Throwable) {
        eventLogError = error.aserror()
    }
}
