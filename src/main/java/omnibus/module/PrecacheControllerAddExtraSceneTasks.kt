/*
 * Queues one child task per scene-file and hash pair, each delegating to
 * handleMyGameExtraSceneWork with the same game, URLs, password and session, then suspends until
 * every queued task ends.
 */
package omnibus.module

import skip.foundation.URL
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.ThrowingTaskGroup
import skip.lib.Tuple2
import skip.lib.sref

/**
 * Add tasks to download extra scene files for a MyGame.
 */
internal suspend fun ThrowingTaskGroup<Unit>.addExtraSceneTasks(extraSceneWork: Array<Tuple2<String, String>>, game: Game, existingUrls: Dictionary<String, Dictionary<URL, String>>, betaPassword: String?, urlSession: _URLSession) {
    for (pair in extraSceneWork.sref()) {
        val (sceneFile, hash) = pair
        addTask {
            handleMyGameExtraSceneWork(game, sceneFile, hash, existingUrls, betaPassword, urlSession)
        }
    }
    // Waiting inside this function means the caller resumes only after all extra scene downloads
    // have finished or one has thrown.
    waitForAll()
}
