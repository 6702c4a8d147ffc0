/*
 * Clears the shown achievements, recomputes unlocks from the event log, then reloads them; errors
 * reach the caller uncaught.
 */
package omnibus.module

import skip.game.services.GKAchievement

suspend fun RefreshAchievementsView.loadGameCenterAchievements() {
    gameCenterAchievements = null

    gameEventLog.computeAchievementsToUnlock()
    gameCenterAchievements = GKAchievement.loadAchievements()
}
