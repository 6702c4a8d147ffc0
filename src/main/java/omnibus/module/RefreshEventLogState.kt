/*
 * Re-reads the event log's emptiness and unlocked-achievement counts into the view; on failure,
 * fields set before the throw keep their new values.
 */
package omnibus.module

import skip.lib.aserror

suspend fun refreshEventLogState(view: RefreshAchievementsView) {
    try {
        view.eventLogIsEmpty = view.gameEventLog.isEmpty()
        val stats = view.gameEventLog.unlockedAchievementStats()
        view.inGameAchievementCount = stats.element0
        view.inGameAchievementGameCount = stats.element1
    } catch (error: Throwable) {
        view.eventLogError = error.aserror()
    }
}
