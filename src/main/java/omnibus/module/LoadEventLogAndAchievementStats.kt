/*
 * Runs the achievement-state migration into the event log, then records the log's emptiness and
 * unlocked-achievement counts on the view; Game Center achievements are then loaded into the view.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.aserror

suspend fun loadEventLogAndAchievementStats(view: RefreshAchievementsView) {
    // Reset to null so the view holds no stale emptiness value while migration runs.
    view.eventLogIsEmpty = null

    view.gameEventLog.migrateStateAchievements(keyValueStore = view.keyValueStore)

    view.eventLogIsEmpty = view.gameEventLog.isEmpty()
    val stats = view.gameEventLog.unlockedAchievementStats()
    view.inGameAchievementCount = stats.element0
    view.inGameAchievementGameCount = stats.element1

    // Game Center achievements are only reloaded when the event log has entries
    if (view.eventLogIsEmpty != false) {
        return
    }

    view.gameCenterAchievements = null

    view.gameEventLog.computeAchievementsToUnlock()

    try {
        view.gameCenterAchievements = GKAchievement.loadAchievements()
    } catch (error: Throwable) {
        // A load failure is stored on the view instead of thrown, so gameCenterAchievements stays
        // null.
        view.gameCenterAchievementError = error.aserror()
    }
}
