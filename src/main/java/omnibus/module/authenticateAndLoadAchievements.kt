/*
 * Signs in to game services, then loads platform achievements only when authenticated; any throw
 * lands in authenticationError.
 */
package omnibus.module

import skip.game.services.GKAchievement
import skip.lib.aserror

suspend fun RefreshAchievementsView.authenticateAndLoadAchievements() {
    try {
        authenticationError = null
        gameServices.authenticate()

        // Unauthenticated returns silently, leaving earlier achievements unchanged.
        if(!gameServices.isAuthenticated) {
            return
        }

        gameCenterAchievementError = null
        gameCenterAchievements = GKAchievement.loadAchievements()

    } catch(error: Throwable) {
        authenticationError = error.aserror()
    }
}
