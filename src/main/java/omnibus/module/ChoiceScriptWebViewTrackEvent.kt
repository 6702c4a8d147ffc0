/*
 * Maps each logged game event to the matching `gameEventLog` call for the current game, then
 * recomputes which achievements to unlock. A feedback display is recorded as a completion, the
 * same as `game_end`. Any failure, including a missing achievement id, is passed to `recordError`
 * instead of being rethrown, and the recomputation is then skipped.
 */
package omnibus.module

import skip.lib.*

internal suspend fun ChoiceScriptWebView.trackEvent(event: LoggedEvent, params: Dictionary<String, Any>) {
    try {
        when (event) {
            LoggedEvent.game_start -> {
                gameEventLog.trackGameStart(game.gameId)
            }
            LoggedEvent.game_end -> {
                gameEventLog.trackGameCompletion(game.gameId)
            }
            LoggedEvent.game_feedback_display -> {
                gameEventLog.trackGameCompletion(game.gameId)
            }
            LoggedEvent.game_choice -> {
                gameEventLog.trackChoiceMade(game.gameId)
            }
            LoggedEvent.unlock_achievement -> {
                // A missing id, or one that is not a String, aborts tracking through the catch
                // below.
                val achievementID = params["achievement_id"] as? String
                if (achievementID == null) {
                    throw AppError("Missing achievement_id for unlock_achievement event")
                }
                // Only the last dot-separated component of the id is tracked
                val lastComponent = achievementID.split(separator = ".").last
                if (lastComponent == null) {
                    throw AppError("Missing achievement_id for unlock_achievement event")
                }
                gameEventLog.trackGameAchievement(game.gameId, String(lastComponent))
            }
        }

        gameEventLog.computeAchievementsToUnlock()
    } catch (e: Throwable) {
        recordError(logger, e.aserror(), "trackEvent error logging game event")
    }
}
