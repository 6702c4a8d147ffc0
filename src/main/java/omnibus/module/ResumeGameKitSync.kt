/*
 * Fetches and syncs GameKit saved games when game services are authenticated, logging every
 * failure instead of throwing.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.aserror

internal suspend inline fun ContentView.resumeGameKitSync() {
    if (!gameServices.isAuthenticated()) {
        return
    }
    val fetchAndSync: suspend () -> Unit = { //  Sync GameKit saved games whenever the app resumes.
        gamekitSyncManager.fetchAndSyncSavedGames()
    }
    run {
        try {
            fetchAndSync()
        } catch (e: GameKitSyncCollision.AlreadyInProgressCase) {
            logger.debug(LogMessage("GameKit sync already in progress (scene active)"))
        } catch (_error: Throwable) {
            val error = _error.aserror()
            recordError(logger, error, "Error fetching and syncing GameKit saved games on resume")
        }
    }
}
