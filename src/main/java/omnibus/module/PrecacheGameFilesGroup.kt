/*
 * Adds one child task per URL to the given task group, then waits for all of them. Each task links
 * its file from existing caches or downloads it.
 */
package omnibus.module

import skip.foundation.URL
import skip.lib.Dictionary
import skip.lib.ThrowingTaskGroup
import skip.lib.sref

internal suspend fun ThrowingTaskGroup<Unit>.addPrecacheFileTasks(urls: Dictionary<URL, String>, game: Game, capturedExistingUrls: Dictionary<String, Dictionary<URL, String>>, betaPassword: String, urlSession: _URLSession, installingCachePath: String) {
    for (tuple in urls.sref()) {
        val url = tuple.component1()
        val hash = tuple.component2()
        val path = url.path
        addTask {
            PrecacheController.Companion.linkFromExistingCachesOrDownload(game, url, hash, capturedExistingUrls, betaPassword, urlSession)
            // Only an entry whose path is exactly mygame.js gets the extra handling, with its file
            // resolved under the installing cache directory.
            if (path == "mygame.js") {
                val myGamePath = URL(fileURLWithPath = installingCachePath).appending(path = path).path
                PrecacheController.Companion.handleMyGame(game, myGamePath, capturedExistingUrls, urls, betaPassword, urlSession)
            }
            Unit
        }
    }
    waitForAll()
}
