/*
 * Precaches the game on the main actor. Success clears both failure messages. A caught error is
 * stored as a readable deferred message and is not rethrown.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.MainActor
import skip.lib.aserror

internal suspend fun GameDetailView.precacheGameOnMainActor() = MainActor.run {
    try {
        PrecacheController.precacheGame(game, betaPassword)
        deferredPrecacheFailureMessage = null
        downloadFailureMessage = null
    }
    catch (error: Throwable) {
        logger.error(LogMessage("background precacheGame failed"))
        deferredPrecacheFailureMessage = errorUserDescription(error.aserror())
    }
}
