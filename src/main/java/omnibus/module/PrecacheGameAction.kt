/*
 * Downloads and stages an offline copy of a game's web files, driven by the CACHE_NAME and URL
 * list in the game's remote serviceworker.js. Directories live under Application Support as
 * choicescript-installing, -waiting, -active and -failed, each holding one folder per gameId. run
 * fetches the manifest and returns early if the active or waiting copy already matches it.
 * Otherwise it builds per-phase maps from URL to local file name and downloads every manifest URL
 * in parallel through downloadSceneFiles into installing/<gameId>/scenes. Success moves that
 * folder to waiting, a download or finalize failure moves it to failed, and a finally block always
 * runs the registered cleanup.
 */
package omnibus.module

import skip.foundation.CharacterSet
import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.HTTPURLResponse
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.String
import skip.foundation.data
import skip.foundation.write
import skip.foundation.addingPercentEncoding
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.lib.withThrowingTaskGroup

/**
 * Installs a game:
 * 1. Fetch serviceworker.js from the web and extract the remote cache name.
 * 2. If the active or waiting cache is already up to date, validate it and stop.
 * 3. Otherwise download the game's files into the installing cache path and move it to the waiting cache path.
 * 4. If that fails, move the installing cache path to the failed cache path.
 */
class PrecacheGameAction(
    private val game: Game,
    private val betaPassword: String,
    private val urlSession: _URLSession,
) {

    /**
     * The whole install happens in one call, and every failure reaches the caller as a thrown
     * error. Most of these are PrecacheError values. The early up-to-date returns still run the
     * cleanup in the finally block.
     */
    suspend fun run() {

        // Cleanup closures are added as resources are set up and run in reverse order in the
        // finally block. If run throws at the in-progress check, the list is still empty and
        // nothing runs.
        val tasks: MutableList<() -> Unit> = mutableListOf()

        try {
            // The check runs before anything is registered, so a run that is skipped neither
            // launches the game nor deletes another run's installing folder.
            if (PrecacheController.isInstallationInProgress(game)) {
                log.debug(LogMessage("installation in progress; skipping"))
                throw PrecacheError.installationInProgress
            }

            // This is registered first, so it runs last: after this run succeeds, fails, or
            // returns early, it schedules launchGameTask on the main actor.
            tasks.add {
                Task(isMainActor = true) {
                    AppWindow.launchGameTask(game)
                }
            }

            val downloadStoragePath = URL.applicationSupportDirectory.path
            val installingPath = "${downloadStoragePath}/choicescript-installing/${game.gameId}"
            val fm = FileManager.default
            try {
                // The directory is created with intermediate directories, so the
                // choicescript-installing parent appears on the first run.
                fm.createDirectory(installingPath, true, null)
            } catch (e: Throwable) {
                throw PrecacheError.localStorageFailed(installingPath, e.aserror())
            }
            // This runs before the launch task in the finally block. After a successful move to
            // waiting, or a move to failed, the path is gone and this does nothing.
            tasks.add { removeFileIfExists(fm, installingPath) }

            // Fetch the serviceworker.js file
            val serviceWkURL = game.url.sref().appending(path = "serviceworker.js")
            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("Downloading ")
                appendInterpolation(serviceWkURL)
            }))

            val serviceWkRequest = URLRequest(url = serviceWkURL)
            // The header is HTTP Basic with the fixed user "beta" and betaPassword, base64-encoded
            // from UTF-8. If encoding yields null, the request goes out without authorization.
            val basicAuthVal = "beta:$betaPassword".data(using = StringEncoding.utf8)?.base64EncodedString()
            if (basicAuthVal != null) {
                serviceWkRequest.setValue("Basic $basicAuthVal", forHTTPHeaderField = "Authorization")
            }

            // A transport error is logged and wrapped with the URL. Because this is outside the
            // inner try, it is rethrown without saving any failed installation.
            val (serviceWkData, response) = try {
                urlSession.data(serviceWkRequest)
            } catch (e: Throwable) {
                val err0 = e.aserror()
                recordError(log, err0, "serviceworker.js download failed")
                throw PrecacheError.networkTransportFailed(serviceWkURL, err0)
            }
            val data = serviceWkData.sref()

            val httpResponse = response as? HTTPURLResponse
            if (httpResponse == null || httpResponse.statusCode != 200) {
                // A response that is not HTTP is reported with status -1.
                val statusCode = (response as? HTTPURLResponse)?.statusCode ?: -1
                log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation(statusCode)
                    appendLiteral(" error downloading ")
                    appendInterpolation(serviceWkURL)
                }))
                throw PrecacheError.unexpectedHTTPResponse(serviceWkURL, statusCode)
            }

            // The decoded text is reused later to extract the URL list and is also written
            // verbatim into the installing folder.
            val swFileContentString = String(data, StringEncoding.utf8)
            if (swFileContentString == null) {
                log.error(LogMessage("serviceworker.js could not be decoded to UTF8 string"))
                throw PrecacheError.remoteContentInvalid(
                    serviceWkURL.absoluteString,
                    "serviceworker.js is not valid UTF-8.",
                    game.url
                )
            }
            val remoteCacheName = PrecacheController.extractCacheNameFromServiceWorker(swFileContentString)
            if (remoteCacheName == null) {
                log.error(LogMessage("couldn't extract remoteCacheName"))
                throw PrecacheError.remoteContentInvalid(
                    serviceWkURL.absoluteString,
                    "Could not extract CACHE_NAME from serviceworker.js.",
                    game.url
                )
            }
            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("remoteCacheName ")
                appendInterpolation(remoteCacheName)
            }))

            val activeCachePath = "${downloadStoragePath}/choicescript-active/${game.gameId}"
            // The active copy is checked before waiting, so a matching active copy wins and
            // waiting is not examined.
            if (PrecacheController.isLocalCacheUpToDate(activeCachePath, remoteCacheName)) {
                val success = PrecacheController.validate(game.gameId, PhaseDir.active)
                if (success) {
                    log.debug(LogMessage("active cache is up to date"))
                } else {
                    log.error(LogMessage("active cache seems up to date, but actually failed"))
                    // This writes an empty marker file named "failed" inside the cache folder that
                    // passed the name check but failed validate. Nothing is re-downloaded in this
                    // run.
                    Data().write(URL(filePath = "${activeCachePath}/failed"), Data.WritingOptions.atomic)
                }
                return
            }

            val waitingCachePath = "${downloadStoragePath}/choicescript-waiting/${game.gameId}"
            if (PrecacheController.isLocalCacheUpToDate(waitingCachePath, remoteCacheName)) {
                val success = PrecacheController.validate(game.gameId, PhaseDir.waiting)
                if (success) {
                    log.debug(LogMessage("waiting cache is up to date"))
                } else {
                    log.error(LogMessage("waiting cache seems up to date, but actually failed"))
                    Data().write(URL(filePath = "${waitingCachePath}/failed"), Data.WritingOptions.atomic)
                }
                // This return also skips the download, so the finally block only removes the empty
                // installing folder and launches the game.
                return
            }

            // This maps each absolute file URL in the current manifest to the suffix that becomes
            // its file name under scenes. These keys are exactly the URLs downloaded below.
            val fileURLSuffixPairs = PrecacheController.extractUrls(swFileContentString, game.url)

            // The list is handed to the main actor before any download starts, so it is stored
            // even if the install later fails.
            MainActor.run {
                storeUrlsOnMainActor(game = game, fileURLSuffixPairs = fileURLSuffixPairs)
            }

            val installingScenesPath = URL(filePath = installingPath).appending(path = "scenes").path
            try {
                fm.createDirectory(installingScenesPath, true, null)
            } catch (e: Throwable) {
                val err2 = e.aserror()
                recordError(log, err2, "Couldn't create installing scenes path ${installingScenesPath}")
                throw PrecacheError.localStorageFailed(installingScenesPath, err2)
            }

            // write serviceworker.js into the installing path
            val installingSwPath = URL(filePath = installingPath).appending(path = "serviceworker.js")
            try {
                // The new serviceworker.js is placed in the installing folder, so once the folder
                // becomes waiting or active, its CACHE_NAME and URL list can be read back by the
                // up-to-date check and the per-phase scan below.
                data.write(installingSwPath, Data.WritingOptions.atomic)
            } catch (e: Throwable) {
                val err1 = e.aserror()
                recordError(log, err1, "Couldn't write serviceworker.js to ${installingSwPath.path}")
                throw PrecacheError.localStorageFailed(installingSwPath.path, err1)
            }

            // The values start as null. A phase whose files cannot be read stays null, and
            // downloadSceneFiles skips null phases.
            val suffixesByCachePhase: Dictionary<String, Dictionary<URL, String>?> = dictionaryOf(
                Tuple2("failed", null),
                Tuple2("waiting", null),
                Tuple2("active", null),
            )

            // collect the URL/hash pairs of any earlier cache of this game
            for (cachePhase in suffixesByCachePhase.keys.sref()) {
                // Each earlier phase's serviceworker.js is read from disk. Any failure to build
                // the URL, read it, or parse it leaves that phase null rather than failing the
                // install.
                val otherServiceWorkerPath = "${downloadStoragePath}/choicescript-${cachePhase}/${game.gameId}/serviceworker.js"
                val otherServiceWkFileURL = try {
                    URL(string = "file://${otherServiceWorkerPath}")
                } catch (_: NullReturnException) {
                    null
                }
                if (otherServiceWkFileURL == null) {
                    log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendLiteral("Could not create URL for otherServiceWorkerPath: ")
                        appendInterpolation(otherServiceWorkerPath)
                    }))
                    continue
                }
                val otherServiceWkContent = try {
                    String(otherServiceWkFileURL, StringEncoding.utf8)
                } catch (_: Throwable) {
                    null
                }
                if (otherServiceWkContent == null) {
                    continue
                }
                val urlSuffixPairs = try {
                    PrecacheController.extractUrls(otherServiceWkContent, game.url)
                } catch (_: Throwable) {
                    null
                }
                if (urlSuffixPairs == null) {
                    continue
                }

                // mygame.js is optional. Without it the phase keeps only its serviceworker.js
                // pairs.
                val otherMyGameJsPath = "${downloadStoragePath}/choicescript-${cachePhase}/${game.gameId}/mygame.js"
                val myGameJsContent = try {
                    String(URL(string = "file://${otherMyGameJsPath}"), StringEncoding.utf8)
                } catch (_: Throwable) {
                    null
                }

                // scene files are only added when mygame.js could be read
                if (myGameJsContent != null) {
                    val sceneFileHashes = try {
                        PrecacheController.extractSceneHashes(myGameJsContent, game.url)
                    } catch (_: Throwable) {
                        null
                    }
                    if (sceneFileHashes != null) {
                        for ((sceneFileRelPath, hash) in sceneFileHashes.sref()) {
                            // The relative form is scenes/<name>?hash=<hash>. If percent-encoding
                            // returns null, the raw string is used. The hash is stored as the
                            // value, so in downloadSceneFiles it acts as the file name under
                            // scenes.
                            val sceneFileURLString = "scenes/${sceneFileRelPath}?hash=${hash}".addingPercentEncoding(CharacterSet.urlQueryAllowed) ?: "scenes/${sceneFileRelPath}?hash=${hash}"
                            val sceneFileURL = try {
                                URL(string = sceneFileURLString)
                            } catch (_: NullReturnException) {
                                null
                            }
                            if (sceneFileURL != null) {
                                // This only affects downloads whose manifest URL equals this key,
                                // because downloadSceneFiles looks phases up by the manifest URL.
                                urlSuffixPairs[sceneFileURL] = hash
                            }
                        }
                    }
                }

                // save the URL/hash pairs for this phase
                suffixesByCachePhase[cachePhase] = urlSuffixPairs.sref()
            }
            // the current manifest, so every URL can be downloaded even with no earlier cache
            suffixesByCachePhase["installing"] = fileURLSuffixPairs.sref()

            try {
                // A snapshot is taken so every child task reads the same maps, not the mutable
                // dictionary.
                val immutableSuffixesByCachePhase = suffixesByCachePhase.sref()

                withThrowingTaskGroup(Unit::class) { taskGroup ->
                    for ((url, _) in fileURLSuffixPairs) {
                        // There is one child per manifest URL. An error thrown by any child leaves
                        // the group at waitForAll and reaches the catch below, which saves the
                        // folder as failed.
                        taskGroup.addTask {
                            downloadSceneFiles(
                                url = url,
                                suffixesByCachePhase = immutableSuffixesByCachePhase,
                                downloadStoragePath = installingPath
                            )
                        }
                    }

                    taskGroup.waitForAll()
                }

                // Delete any existing failed cache
                try {
                    // Removal is attempted only after every download finishes without error, so a
                    // failed copy is deleted only when a complete new set is ready.
                    fm.removeItem("${downloadStoragePath}/choicescript-failed/${game.gameId}")
                } catch (_: Throwable) {
                    // if it fails, that's OK
                }

                val cacheVersionFile = URL(filePath = installingPath).appending(path = "cache-version.txt").path
                try {
                    // The version file is written last inside the folder, just before the move.
                    PrecacheController.CACHE_VERSION_NUMBER.write(cacheVersionFile, false, StringEncoding.utf8)
                } catch (e: Throwable) {
                    val err4 = e.aserror()
                    recordError(log, err4, "couldn't create ${cacheVersionFile}")

                    try {
                        // The installing folder is deleted before throwing. The outer catch then
                        // tries to move it to failed, and that move is handled by the nested catch
                        // there.
                        fm.removeItem(installingPath)
                    } catch (_: Throwable) {
                        // if it fails, that's OK
                    }

                    throw PrecacheError.localStorageFailed(cacheVersionFile, err4)
                }

                try {
                    // The waiting copy is replaced whole. An existing waiting folder for this game
                    // is overwritten, not merged.
                    PrecacheController.moveDirReplacing(installingPath, waitingCachePath)
                } catch (e: Throwable) {
                    val err5 = e.aserror()
                    recordError(log, err5, "Couldn't move installingCachePath ${installingPath} to waitingCachePath ${waitingCachePath}")

                    try {
                        fm.removeItem(installingPath)
                    } catch (_: Throwable) {
                        // if it fails, that's OK
                    }

                    throw PrecacheError.localStorageFailed(waitingCachePath, err5)
                }

                log.debug(LogMessage("downloaded, waiting"))
            } catch (e: Throwable) {
                // This catch covers only the downloads and finalize steps. Errors earlier in run
                // skip it and go straight to the finally cleanup.
                val err6 = e.aserror()
                val precacheError = err6 as? PrecacheError
                if (precacheError != null) {
                    log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendLiteral("failed: ")
                        appendInterpolation(precacheError.description)
                        appendLiteral(". Attempting to save failed installation.")
                    }))
                } else {
                    recordError(log, err6, "failed with error. Attempting to save failed installation.")
                }

                val failedCachePathParent = "${downloadStoragePath}/choicescript-failed"
                val failedCachePath = URL(filePath = failedCachePathParent).appending(path = game.gameId).path
                try {
                    // The partial download is kept under failed/<gameId>, replacing any earlier
                    // failed copy. If the move itself throws, the installing folder is deleted
                    // instead.
                    PrecacheController.moveDirReplacing(installingPath, failedCachePath)
                    log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendLiteral("saved failed installation from ")
                        appendInterpolation(installingPath)
                        appendLiteral(" to ")
                        appendInterpolation(failedCachePath)
                    }))
                } catch (moveError: Throwable) {
                    val err7 = moveError.aserror()
                    log.error(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendLiteral("couldn't save failed installation from ")
                        appendInterpolation(installingPath)
                        appendLiteral(" to ")
                        appendInterpolation(failedCachePath)
                        appendLiteral(": ")
                        appendInterpolation(err7)
                        appendLiteral(". Removing installing path if it exists.")
                    }))
                    try {
                        fm.removeItem(installingPath)
                    } catch (_: Throwable) {
                        // its OK if it throws
                    }
                }

                // The original error is rethrown, not the move error, so callers see why the
                // install failed.
                throw err6 as Throwable
            }
        } finally {
            // cleanup tasks run in reverse order of registration
            for (task in tasks.asReversed()) {
                // Reverse order means removeFileIfExists on the installing path runs before the
                // game-launch task is scheduled.
                task()
            }
        }
    }

    /**
     * For each phase that maps url to a suffix, this downloads url into
     * downloadStoragePath/scenes/<suffix>. The remote URL is the same in every phase; only the
     * local file name differs. It returns at the first existing or successfully written file. It
     * throws the last per-phase error only if no phase succeeded.
     */
    private suspend fun downloadSceneFiles(
        url: URL,
        suffixesByCachePhase: Dictionary<String, Dictionary<URL, String>?>,
        downloadStoragePath: String,
    ) {
        // This holds the error from the most recent failed phase. It stays null when no phase
        // lists url, and then the method returns quietly.
        var lastError: Throwable? = null
        // Whatever phase lists the file, it lands in installing/<gameId>/scenes.
        for ((cachePhase, urlSuffixPairs) in suffixesByCachePhase) {

            log.debug(LogMessage("Checking URLs by phase: ${cachePhase}, with ${urlSuffixPairs} items"))
            // A phase that is null or has no entry for url is skipped.
            val suffix = urlSuffixPairs?.get(url) ?: continue
            // A suffix that could escape the scenes folder is rejected for this phase only. Later
            // phases may still provide a usable name.
            if (!isContainedRelativePath(suffix)) {
                log.error(LogMessage("Invalid file name ${suffix} for ${url} in cachePhase ${cachePhase}"))
                lastError = PrecacheError.remoteContentInvalid(
                    url.absoluteString,
                    "Invalid file name in cache manifest.",
                    game.url
                )
                continue
            }
            val scenesDirPath = "${downloadStoragePath}/scenes"
            val scenesFileURL = URL(filePath = scenesDirPath).appending(path = suffix)

            // already downloaded
            if (FileManager.default.fileExists(scenesFileURL.path)) {
                // An existing file counts as done for the whole URL, so a file saved under one
                // phase's suffix ends the method without checking other phases.
                log.info(LogMessage("${suffix} already exists, skipping"))
                return
            }

            val request = URLRequest(url = url)
            val basicAuthVal = "beta:$betaPassword".data(using = StringEncoding.utf8)?.base64EncodedString()
            if (basicAuthVal != null) {
                request.setValue("Basic $basicAuthVal", forHTTPHeaderField = "Authorization")
            }

            try {
                // This is outside the per-phase try, so a directory failure ends the method
                // immediately instead of moving on to the next phase.
                FileManager.default.createDirectory(scenesDirPath, true, null)
            } catch (e: Throwable) {
                val error = e.aserror()
                recordError(log, error, "Could not create directory ${scenesDirPath}")
                throw PrecacheError.localStorageFailed(downloadStoragePath, error)
            }

            try {
                val (data, response) = urlSession.data(request)
                val statusCode = (response as? HTTPURLResponse)?.statusCode ?: -1
                // Any status other than 200, or a response that is not HTTP (reported as -1),
                // becomes an error. The catch below records it, and the loop moves on to the next
                // phase.
                if (statusCode != 200) {
                    log.error(LogMessage("$statusCode error downloading ${url} with suffix ${suffix}. Retrying later"))
                    throw PrecacheError.unexpectedHTTPResponse(url, statusCode)
                }

                // The file is written atomically, so an interrupted write does not leave a partial
                // file that the fileExists check above would treat as done.
                data.write(scenesFileURL, Data.WritingOptions.atomic)

                log.info(LogMessage("Successfully downloaded url ${url} for cachePhase ${cachePhase}"))

                // we successfully downloaded
                return
            } catch (e: Throwable) {
                // The error is recorded and the loop tries the next phase's suffix, so one bad
                // response does not fail the URL while other phases remain.
                lastError = e
            }
        }

        if (lastError != null) {
            log.error(LogMessage("Error downloading ${url}. Retrying later: $lastError"))
            throw lastError
        }
    }
}

/**
 * This accepts only relative paths that stay inside their base folder. The empty string, a leading
 * slash, or any backslash are rejected.
 */
private fun isContainedRelativePath(path: String): Boolean {
    if (path.isEmpty() || path.startsWith("/") || path.contains('\\')) {
        return false
    }
    // Only an exact ".." segment is rejected. For example, "a/../b" fails, while "a/b.js" and
    // "..x/b" pass.
    return path.split('/').none { it == ".." }
}

/**
 * This is used as a cleanup step. Both a missing path and a failed removal are silently accepted,
 * so the cleanup never throws.
 */
private fun removeFileIfExists(fm: FileManager, path: String) {
    if (fm.fileExists(path)) {
        try {
            fm.removeItem(path)
        } catch (e: Throwable) {
            // do nothing, we don't care
        }
    }
}
