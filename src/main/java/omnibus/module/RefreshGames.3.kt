/*
 * Refreshes games on the main actor for the current betaMode, storing success or the caught error
 * in gamesRefreshResult.
 */
package omnibus.module

import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref

internal suspend fun UpdatesView.refreshGames(): Unit = MainActor.run {
    try {
        games.refresh(betaMode = betaMode)
        gamesRefreshResult = Tuple2(true, null)
    } catch (error: Throwable) {
        gamesRefreshResult = Tuple2(false, error.aserror().sref())
    }
}
