/*
 * Resets the event log, syncs saved games through its sync manager, refreshes in-game achievement
 * counts, recomputes unlocks and reloads platform achievements; any failure is stored in
 * eventLogError.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.aserror

suspend fun RefreshAchievementsView.resetAndRefreshAchievements() {
    try {
        gameEventLog.reset()

        // A missing sync manager aborts here, after the reset has already run.
        val gamekitSyncManager = gameEventLog.gamekitSyncManager ?: throw AppError("${gameServices.serviceDisplayName} was not available (nil)")
        gamekitSyncManager.fetchAndSyncSavedGames()

        eventLogIsEmpty = gameEventLog.isEmpty()

        val summary = gameEventLog.unlockedAchievementStats()
        inGameAchievementCount = summary.element0
        inGameAchievementGameCount = summary.element1

        // Runs after the sync so unlocks reflect the fetched saved games.
        gameEventLog.computeAchievementsToUnlock()

        gameCenterAchievements = GKAchievement.loadAchievements()

    } catch(error: Throwable) {
        eventLogError = error.aserror()
    }
}
