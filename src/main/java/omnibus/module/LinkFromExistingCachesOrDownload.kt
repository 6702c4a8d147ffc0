/*
 * Places one game file in the game's in-progress install folder, either by symlinking an identical
 * copy from an earlier install or by downloading it. It first rejects paths that climb above that
 * folder. When a hash is given, it checks each install in existingUrls, and a copy is linked only
 * if its recorded hash matches, the file exists, and its freshly computed MD5 matches too.
 * Otherwise the URL is resolved against game.url and downloaded with a custom User-Agent and beta
 * Basic credentials. Each successful path then schedules one completed-work increment for the
 * game.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.lib.Dictionary
import skip.lib.NullReturnException
import skip.lib.aserror
import skip.lib.isEmpty

internal suspend fun linkFromExistingCachesOrDownload(
    game: Game,
    url: URL,
    hash: String,
    existingUrls: Dictionary<String, Dictionary<URL, String>>, // [id: [url: hash]]
    betaPassword: String,
    urlSession: _URLSession
) {
    val applicationSupportDirectory = URL.applicationSupportDirectory.path
    val partialDirectory = "$applicationSupportDirectory/choicescript-installing/${game.gameId}"
    // This check runs before the destination is built, because appending a path containing ".."
    // could otherwise place the file outside the game folder.
    if (!staysWithinBase(url.path)) {
        throw PrecacheError.remoteContentInvalid(url.absoluteString, "URL path leads outside the game folder.", game.url)
    }
    val destination = URL(filePath = partialDirectory).appending(path = url.path).path
    val fileManager = FileManager.default
    var didLink = false
    if (!hash.isEmpty) {
        for ((id, cachedUrls) in existingUrls) {
            // url -> hash
            if (cachedUrls == null) { continue }
            // Earlier installs are laid out as choicescript-<id>/<gameId>/<url path> under
            // Application Support.
            val existingFile = "$applicationSupportDirectory/choicescript-$id/${game.gameId}/${url.path}"
            val existingHash = cachedUrls[url]
            if (hash == existingHash && fileManager.fileExists(atPath = existingFile)) {
                val existingData = try {
                    Data(contentsOf = URL(filePath = existingFile))
                } catch (e: Throwable) {
                    null
                }
                if (existingData != null) {
                    // The file is rehashed rather than relying on the recorded hash alone, so a
                    // file that changed after its hash was recorded is not linked.
                    val existingHash2 = PrecacheController.md5(data = existingData)
                    if (hash == existingHash2) {
                        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                            appendInterpolation(existingFile)
                            appendLiteral(" hash ")
                            appendInterpolation(hash)
                            appendLiteral(" matches")
                        }))
                        try {
                            // When source and destination are the same path, no link is made, but
                            // the file still counts as linked.
                            if (destination != existingFile) {
                                PrecacheController.symlink(at = existingFile, to = destination)
                            }
                            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                                appendInterpolation(existingFile)
                                appendLiteral(" linked, skipping download")
                            }))
                            didLink = true
                            // The first matching install wins, and later ones are not examined.
                            break
                        } catch (e: Throwable) {
                            val error = e.aserror()
                            recordError(log, error, "couldn't link existing $existingFile to destination $destination")
                            // A failed link aborts the call instead of falling back to a download.
                            throw PrecacheError.localStorageFailed(destination, error)
                        }
                    }
                }
            }
        }
    }

    if (didLink) {
        PrecacheController.schedulePrecacheIncrementCompleted(gameId = game.gameId)
        return
    } else if (hash.isEmpty) {
        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(url)
            appendLiteral(" has no hash, downloading anyway")
        }))
    }
    val downloadUrl = try {
        URL(string = url.absoluteString, relativeTo = game.url)
    } catch (e: NullReturnException) {
        null
    }
    if (downloadUrl == null) {
        throw PrecacheError.remoteContentInvalid(url.absoluteString, "Could not resolve download URL relative to the game base URL.", game.url)
    }
    // If no user agent was stored, the header becomes just " CoGnibus".
    val userAgent = (UserDefaults.standard.string(forKey = AppStorageKeys.lastKnownUserAgent) ?: "")
    val request = URLRequest(url = downloadUrl)
    request.setValue(userAgent + " CoGnibus", forHTTPHeaderField = "User-Agent")
    // A password "x" gives "beta:x", which is sent as "Basic YmV0YTp4". The header is set whenever
    // the encoding succeeds, even for an empty password.
    val betaPasswordData = ("beta:$betaPassword").data(using = StringEncoding.utf8, allowLossyConversion = false)
    if (betaPasswordData != null) {
        val base64 = betaPasswordData.base64EncodedString()
        request.setValue("Basic " + base64, forHTTPHeaderField = "Authorization")
    }
    PrecacheController.downloadAndHandleFile(request = request, url = url, destinationPath = destination, hash = hash, gameUrl = game.url, urlSession = urlSession, )
    // This is reached only when downloadAndHandleFile returns without throwing.
    PrecacheController.schedulePrecacheIncrementCompleted(gameId = game.gameId)
}

/**
 * Walks the path segments split on both "/" and "\", tracking depth. "." and empty segments are
 * ignored, and ".." steps up one level. "scenes/a" stays inside, while "a/../../b" reaches depth
 * -1 at the second ".." and returns false.
 */
private fun staysWithinBase(relativePath: String): Boolean {
    var depth = 0
    for (segment in relativePath.split("/", "\\")) {
        when (segment) {
            "", "." -> continue
            ".." -> {
                depth -= 1
                if (depth < 0) return false
            }
            else -> depth += 1
        }
    }
    return true
}
