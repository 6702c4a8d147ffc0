/*
 * Reloads Game Center achievements only for an authenticated player, clearing the earlier error on
 * success and storing a new one on failure.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.aserror

suspend fun loadGameCenterAchievements(view: RefreshAchievementsView) {
    if (!view.gameServices.isAuthenticated()) {
        return
    }

    try {
        view.gameCenterAchievements = GKAchievement.loadAchievements()
        view.gameCenterAchievementError = null
    } catch (error: Throwable) {
        view.gameCenterAchievementError = error.aserror()
    }
}
