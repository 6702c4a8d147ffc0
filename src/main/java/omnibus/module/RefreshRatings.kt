/*
 * Refreshes game ratings on the main actor, storing true on success or false with the caught error
 * in ratingsRefreshResult.
 */
package omnibus.module

import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref

internal suspend fun UpdatesView.refreshRatings(): Unit = MainActor.run {
    try {
        gameRatings.refresh()
        ratingsRefreshResult = Tuple2(true, null)
    } catch (error: Throwable) {
        ratingsRefreshResult = Tuple2(false, error.aserror().sref())
    }
}
