/*
 * Reads a local mygame.js, extracts its scene name and hash pairs, and fetches every scene that is
 * not already among the caller's known URLs. buildExtraSceneWork filters the extracted pairs
 * against those URLs and returns only the new pairs. handleMyGame records that list on the main
 * actor before adding one task-group child per scene, each handled by handleMyGameExtraScene. A
 * path that cannot become a file URL, an unreadable file, or an unbuildable scene URL ends the
 * call with PrecacheError.remoteContentInvalid.
 */
package omnibus.module

import skip.foundation.CharacterSet
import skip.foundation.LogMessage
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.addingPercentEncoding
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.withThrowingTaskGroup

private fun buildExtraSceneWork(sceneHashes: Dictionary<String, String>, sceneUrls: Dictionary<URL, String>, game: Game): Array<Tuple2<String, String>> {
    var work = arrayOf<Tuple2<String, String>>()
    for ((key, value) in sceneHashes) {
        // With key "chapter1" and value "abc" this yields "scenes/chapter1?hash=abc", which is
        // compared as raw text against each known URL's absoluteString.
        val urlString = "scenes/$key?hash=$value"
        val haveSceneUrlAlready = sceneUrls.keys.contains(where = { url ->
            urlString == url.absoluteString
        })
        if (haveSceneUrlAlready) {
            // already among the known urls, skipped here
        } else {
            // this is an additional scene file that we discovered in mygame.js
            val url = try {
                // The value is percent-encoded for the query character set, falling back to the
                // unencoded text if encoding returns null. The URL is built only to check that it
                // parses; the pair, not the URL, is queued.
                URL(string = urlString.addingPercentEncoding(withAllowedCharacters = CharacterSet.urlQueryAllowed) ?: urlString)
            } catch (e: NullReturnException) {
                null
            }
            if (url != null) {
                work.append(Tuple2(key, value))
            } else {
                log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("Couldn't create URL for scene ")
                    appendInterpolation(urlString)
                }))
                // A single bad scene name throws out of the whole loop, so no partial work list is
                // returned.
                throw PrecacheError.remoteContentInvalid(urlString, "Invalid scene URL string derived from mygame.js.", game.url)
            }
        }
    }
    return work
}

internal suspend fun handleMyGame(
    myGameLocation: String,
    game: Game,
    urls: Dictionary<URL, String>,
    existingUrls: Dictionary<String, Dictionary<URL, String>>, // [id: [url: hash]]
    betaPassword: String,
    urlSession: _URLSession
) {
    val myGameUrl = try {
        URL(string = "file://$myGameLocation")
    } catch (e: NullReturnException) {
        null
    }
    if (myGameUrl == null) {
        log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("couldn't create URL from myGameLocation: ")
            appendInterpolation(myGameLocation)
        }))
        throw PrecacheError.remoteContentInvalid(myGameLocation, "Could not build a file URL for mygame.js.", game.url)
    }
    // look in mygame.js for other scenes?
    val myGameString = try {
        // Any read or UTF-8 decoding failure collapses to null and is reported just below.
        String(contentsOf = myGameUrl, encoding = StringEncoding.utf8)
    } catch (e: Throwable) {
        null
    }
    if (myGameString == null) {
        log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("couldn't read mygame.js at ")
            appendInterpolation(myGameLocation)
        }))
        throw PrecacheError.remoteContentInvalid(myGameLocation, "Could not read mygame.js as UTF-8.", game.url)
    }
    // The result maps scene name to hash, and these pairs build the "scenes/<name>?hash=<hash>"
    // strings.
    val sceneHashes = PrecacheController.extractSceneHashes(mygameJsFile = myGameString, baseUrl = game.url)
    var sceneWork = buildExtraSceneWork(sceneHashes, urls, game)
    // Work is recorded on the main actor and before any child task starts; nothing is recorded
    // when no extra scenes were found.
    if (!sceneWork.isEmpty) {
        MainActor.run {
            recordSceneWork(game, sceneWork)
        }
    }
    // The group does not return until its child tasks have finished, so handleMyGame ends after
    // every extra scene has been handled.
    withThrowingTaskGroup(of = Unit::class) { taskGroup ->
        for (work in sceneWork) {
            val (sceneFile, hash) = work
            taskGroup.addTask {
                handleMyGameExtraScene(sceneFile = sceneFile, hash = hash, game = game, existingUrls = existingUrls, betaPassword = betaPassword, urlSession = urlSession)
            }
        }
    }
}
