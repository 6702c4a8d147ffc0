package omnibus.module

import skip.lib.Array
import skip.lib.MainActor
import skip.lib.Tuple2

/**
 * Add the number of extra scene items to the total for the given game.
 */
internal suspend fun addExtraSceneTotal(game: Game, extraSceneWork: Array<Tuple2<String, String>>) {
    // The total grows by one per scene entry, matching the one task per entry that
    // addExtraSceneTasks adds.
    MainActor.run { PrecacheInstallationProgress.shared.addTotal(game.gameId, extraSceneWork.count) }
}
