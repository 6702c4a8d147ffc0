/*
 * Returns early when game services are not authenticated. Another sync already in progress
 * surfaces as a collision that is only logged at debug level. Any other throwable is recorded only
 * if it converts to an error.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.aserror

/// Fetch and sync the GameKit saved games when authenticated.
internal suspend fun ContentView.fetchAndSyncSavedGames() {
    if (!gameServices.isAuthenticated()) return

    try {
        gamekitSyncManager.fetchAndSyncSavedGames()
    } catch (_: GameKitSyncCollision.AlreadyInProgressCase) {
        logger.debug(LogMessage("GameKit sync already in progress (task)"))
    } catch (error: Throwable) {
        error.aserror()?.let { error ->
            recordError(logger, error, "Error fetching and syncing GameKit saved games")
        }
    }
}
