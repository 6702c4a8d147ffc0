/*
 * Syncs saved games through the GameKit sync manager on the main actor, recording the outcome in
 * gameKitSavedGamesRefreshResult.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref

internal suspend fun UpdatesView.syncGameKitSavedGames(): Unit = MainActor.run {
    val authenticated = gameServices.isAuthenticated
    // Not being signed in reports failure with a null error, so no error message is shown.
    if (!(authenticated)) {
        gameKitSavedGamesRefreshResult = Tuple2(false, null)
        return@run
    }
    val manager = gameEventLog.gamekitSyncManager
    // A signed-in user without a sync manager gets an error naming the service.
    if (manager == null) {
        gameKitSavedGamesRefreshResult = Tuple2(false, AppError("${gameServices.serviceDisplayName} was not available (nil)"))
        return@run
    }
    try {
        manager.fetchAndSyncSavedGames()
        gameKitSavedGamesRefreshResult = Tuple2(true, null)
    } catch (error: GameKitSyncCollision.AlreadyInProgressCase) {
        logger.debug(LogMessage("GameKit sync already in progress (task)"))
    } catch (error: Throwable) {
        gameKitSavedGamesRefreshResult = Tuple2(false, error.aserror().sref())
    }
}
