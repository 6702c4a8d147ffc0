/*
 * Finishes a pending play request once precaching ends. A passed error or a missing cache file
 * becomes a user-facing failure message; otherwise the game starts.
 */
package omnibus.module

import skip.foundation.FileManager
import skip.foundation.LogMessage
import skip.lib.Error

internal suspend fun GameDetailView.awaitPrecacheForPlay(precacheError: Error?, fileManager: FileManager, waitingCachePath: String, activeCachePath: String, mode: ChoiceScriptMode) {
    // Does nothing unless awaitingPrecache is set.
    if (!awaitingPrecache) return
    if (precacheError != null) {
        pendingDownloadFailureMessage = errorUserDescription(precacheError)
        deferredPrecacheFailureMessage = null
        awaitingPrecache = false
        return
    }
    awaitingPrecache = false

    // A file at either cache path counts as success. On failure, a message stored by the
    // background precache takes priority over the generic network text.
    if (!fileManager.fileExists(waitingCachePath) && !fileManager.fileExists(activeCachePath)) {
        logger.warning(LogMessage("play precache failed"))
        pendingDownloadFailureMessage = deferredPrecacheFailureMessage ?: "There was a network error loading the game. Please try again later."
        deferredPrecacheFailureMessage = null
    } else {
        logger.debug(LogMessage("play precache complete successfully"))
        deferredPrecacheFailureMessage = null
        play(mode)
    }
}
