package omnibus.module

import skip.foundation.URL
import skip.lib.Dictionary

/**
 * Handle the extra scene work for a MyGame.
 * This is a utility function to call from within the throwing task group.
 */
internal suspend fun handleMyGameExtraSceneWork(game: Game, sceneFile: String, hash: String, existingUrls: Dictionary<String, Dictionary<URL, String>>, betaPassword: String?, urlSession: _URLSession) {
    // Any error thrown here propagates out of the task, so the enclosing task group fails as a
    // whole.
    PrecacheController.handleMyGameExtraScene(game, sceneFile, hash, existingUrls, betaPassword, urlSession)
}
