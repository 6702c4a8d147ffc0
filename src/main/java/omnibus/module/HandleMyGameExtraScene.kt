/*
 * Rebuilds a scene's relative URL from its name and hash, matching buildExtraSceneWork, and passes
 * it to linkFromExistingCachesOrDownload. If the URL cannot be built, it logs the failure and
 * throws remoteContentInvalid.
 */
package omnibus.module

import skip.foundation.CharacterSet
import skip.foundation.LogMessage
import skip.foundation.URL
import skip.foundation.addingPercentEncoding
import skip.lib.Dictionary
import skip.lib.NullReturnException

internal suspend fun handleMyGameExtraScene(
    sceneFile: String,
    hash: String,
    game: Game,
    existingUrls: Dictionary<String, Dictionary<URL, String>>, // [id: [url: hash]]
    betaPassword: String,
    urlSession: _URLSession
) {
    // The URL stays relative here; linkFromExistingCachesOrDownload resolves it against game.url
    // only when it has to download.
    val urlString = "scenes/$sceneFile?hash=$hash"
    val url = try {
        URL(string = urlString.addingPercentEncoding(withAllowedCharacters = CharacterSet.urlQueryAllowed) ?: urlString)
    } catch (e: NullReturnException) {
        null
    }
    if (url != null) {
        linkFromExistingCachesOrDownload(game, url, hash, existingUrls, betaPassword, urlSession) // also schedules the completed-work increment for the game
    } else {
        log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("Couldn't create URL for scene ")
            appendInterpolation(urlString)
        }))
        throw PrecacheError.remoteContentInvalid(urlString, "Invalid scene URL string derived from mygame.js.", game.url)
    }
}
