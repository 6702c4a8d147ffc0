/*
 * Keeps per-game offline copies of a remote web game under the application support directory,
 * moving each copy between phase directories named choicescript-<phase>/<gameId>. precacheGame
 * fetches the remote serviceworker.js and stops early if the active copy has the same CACHE_NAME.
 * Otherwise it fills choicescript-installing/<gameId> with every urlsToCache entry and every scene
 * listed in mygame.js, linking unchanged files from the active or waiting copy instead of
 * downloading them, and then moves the whole directory to waiting. activate later promotes a
 * waiting copy to active only if its files validate, sends it to failed otherwise, and rechecks
 * the active copy the same way. cleanup and the query and removal helpers all read this same
 * layout; cleanup drops the installing tree and any waiting or active copy whose cache-version.txt
 * does not match CACHE_VERSION_NUMBER.
 */
package omnibus.module

import java.nio.file.Files
import java.nio.file.Paths
import skip.foundation.CharacterSet
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.FileAttributeKey
import skip.foundation.FileManager
import skip.foundation.HTTPURLResponse
import skip.foundation.Insecure
import skip.foundation.JSONSerialization
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLComponents
import skip.foundation.URLRequest
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.foundation.replacingOccurrences
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.NullReturnException
import skip.lib.Regex
import skip.lib.Set
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.foundation.String
import skip.lib.String

/**
 * Each read of this property constructs a new _URLSessionDefault; precacheGame uses it when no
 * session is passed.
 */
internal val _defaultURLSession: _URLSession
    get() = _URLSessionDefault()

open class PrecacheController {
    // All state lives on disk under the application support directory and the companion holds only
    // the version constant, so every call re-reads the phase directories instead of relying on
    // anything kept in memory.
    companion object {

        // Caches whose cache-version.txt does not hold this value are removed by cleanup().
        internal val CACHE_VERSION_NUMBER: String = "2"

        /**
         * Forwards to the package-level downloadAndHandleFile, moving urlSession to the third
         * argument; destination is a filesystem path inside the installing directory, and
         * originalUrl is the relative entry taken from urlsToCache or from the scenes list.
         */
        private suspend fun downloadAndHandleFile(
            request: URLRequest,
            originalUrl: URL,
            destination: String,
            hash: String,
            gameBaseURL: URL?,
            urlSession: _URLSession
        ): Unit = Async.run {
            // The MD5 check, the status check and the atomic write are in PrecacheControllerDownloadAndHandleFile.kt.
            omnibus.module.downloadAndHandleFile(request, originalUrl, urlSession, hash, destination, gameBaseURL)
        }

        /**
         * Captures the name after `var CACHE_NAME =`, with at most one optional space on each side
         * of the equals sign and a name made of word characters and hyphens; for `var
         * CACHE_NAME="game-v12";` the result is "game-v12", and it is null when no such line
         * exists.
         */
        private fun extractCacheNameFromServiceWorker(serviceWorkerText: String): String? {
            return extractFirstRegexGroup(serviceWorkerText, "var CACHE_NAME ?= ?\"([\\w-]+)", "cacheName")
        }

        /**
         * Returns capture group 1 of the first match, or null when nothing matches, when the
         * pattern has no group, when the group's substring is null, or when building or running
         * the regex throws; the throw is recorded under logTag and is not propagated, so callers
         * only ever see null.
         */
        private fun extractFirstRegexGroup(from: String, pattern: String, logTag: String): String? {
            try {
                val match = Regex(pattern).matches(from).first
                if (match == null) {
                    return null
                }
                // Element 0 is the whole match, so a count above 1 means at least one capture
                // group is present.
                if (match.count > 1) {
                    val substring = match[1].substring
                    if (substring != null) {
                        return String(substring)
                    }
                    log.error(LogMessage("\\(logTag) first capture group's .substring was nil and .value was also nil."))
                }
                return null
            } catch (error: Throwable) {
                recordError(log, error.aserror(), "error in \\(logTag) Regex construction or matching")
                return null
            }
        }

        /**
         * Pulls the `"scenes": {...}` object out of mygame.js text and returns a map from scene
         * file name to hash. The lazy `+?` stops at the first closing brace, so the object must
         * not contain nested braces: `"scenes": {"startup.txt":"a1","end.txt":"b2"}` yields two
         * entries. Every failure throws PrecacheError.remoteContentInvalid naming mygame.js, with
         * gameBaseURL attached when it is given.
         */
        private fun extractSceneHashes(from: String, gameBaseURL: URL? = null): Dictionary<String, String> {
            val scenesJson = extractFirstRegexGroup(from, "\"scenes\":\\s*(\\{[\\s\\S]+?\\})", "extractSceneHashes_scenesJson")
            if (scenesJson == null) {
                log.error(LogMessage("couldn't extract the scenes JSON block from mygame."))
                throw PrecacheError.remoteContentInvalid("mygame.js", "Could not find or extract the scenes JSON block.", gameBaseURL)
            }
            val data = scenesJson.data(using = StringEncoding.utf8)
            if (data == null) {
                log.error(LogMessage("couldn't convert extracted scenesJson to data. scenesJson was: \\(scenesJson)"))
                throw PrecacheError.remoteContentInvalid("mygame.js", "Could not encode extracted scenes JSON as UTF-8.", gameBaseURL)
            }
            try {
                // This direct cast succeeds only if the parsed object bridges as a
                // string-to-string map; otherwise the same data is parsed again as a generic map
                // below.
                val scenes = JSONSerialization.jsonObject(data, JSONSerialization.ReadingOptions.of()) as? Dictionary<String, String>
                if (scenes != null) {
                    return scenes.sref()
                }
                // Fall back to converting each value individually
                val anyScenes = (JSONSerialization.jsonObject(data, JSONSerialization.ReadingOptions.of()) as? Dictionary<String, Any>).sref()
                if (anyScenes != null) {
                    var stringScenes = dictionaryOf<String, String>()
                    var allStrings = true
                    // A single non-string value, such as a numeric hash, rejects the whole map
                    // instead of skipping that one scene.
                    for ((key, value) in anyScenes.sref()) {
                        val stringValue = value as? String
                        if (stringValue == null) {
                            log.error(LogMessage("scene hash for key \\(key) is not a string: \\(String(describing: value))"))
                            allStrings = false
                            break
                        }
                        stringScenes[key] = stringValue
                    }
                    if (allStrings) {
                        return stringScenes.sref()
                    }
                }
                log.error(LogMessage("couldn't parse scene hashes from extracted JSON as [String: String]. Parsed: \\(String(describing: anyScenes))"))
                throw PrecacheError.remoteContentInvalid("mygame.js", "Scene hashes are not in the expected string-to-string format. Parsed: " + String(describing = anyScenes), gameBaseURL)
            } catch (error: PrecacheError) {
                throw error
            } catch (error: Throwable) {
                val swiftError = error.aserror()
                recordError(log, swiftError, "couldn't parse scene hashes from mygame scenes (after regex extraction)")
                throw PrecacheError.remoteContentInvalid("mygame.js", swiftError.localizedDescription, gameBaseURL)
            }
        }

        /**
         * Parses the urlsToCache array from serviceworker.js text into a map from URL to hash. The
         * array ends at the first "]", entries equal to "." are skipped, spaces become %20 before
         * parsing, and entries that still fail to parse are logged and skipped. For "scenes/a
         * b.txt?hash=f00" the key is the URL "scenes/a%20b.txt?hash=f00" and the value is "f00".
         * If two entries parse to the same URL, the later hash wins.
         */
        private fun extractUrls(from: String, gameBaseURL: URL? = null): Dictionary<URL, String> {
            val urlsJson = extractFirstRegexGroup(from, "var urlsToCache ?= ?(\\[.*?\\])", "urlsToCache")
            if (urlsJson == null) {
                log.error(LogMessage("couldn't extract urlsToCache"))
                throw PrecacheError.remoteContentInvalid("serviceworker.js", "Could not find or extract the urlsToCache array.", gameBaseURL)
            }
            val data = urlsJson.data(using = StringEncoding.utf8)
            if (data == null) {
                log.error(LogMessage("couldn't convert urlsJson to data"))
                throw PrecacheError.remoteContentInvalid("serviceworker.js", "Could not encode urlsToCache snippet as UTF-8.", gameBaseURL)
            }
            try {
                val urlStrings = (JSONSerialization.jsonObject(data, JSONSerialization.ReadingOptions.of()) as? Array<String>).sref()
                if (urlStrings == null) {
                    log.error(LogMessage("couldn't parse urlsToCache as JSON array of strings"))
                    throw PrecacheError.remoteContentInvalid("serviceworker.js", "urlsToCache is not a JSON array of strings.", gameBaseURL)
                }
                var urls = dictionaryOf<URL, String>()
                for (urlString in urlStrings.sref()) {
                    if (urlString == ".") {
                        continue
                    }
                    val escapedUrlString = urlString.replacingOccurrences(" ", "%20")
                    val url = try { URL(string = escapedUrlString) } catch (error: NullReturnException) { null }
                    if (url == null) {
                        log.error({
                            val str = LogMessage.StringInterpolation(0, 0)
                            str.appendLiteral("couldn't create URL from string: ")
                            str.appendInterpolation(escapedUrlString)
                            LogMessage(str)
                        }())
                        continue
                    }
                    val components = try { URLComponents(url, false) } catch (error: NullReturnException) { null }
                    // The hash is taken from the first "hash" query item, if any
                    var hash = ""
                    if (components != null) {
                        val queryItems = components.queryItems.sref()
                        if (queryItems != null) {
                            for (item in queryItems.sref()) {
                                if (item.name != "hash") {
                                    continue
                                }
                                val value = item.value
                                if (value != null) {
                                    hash = value
                                }
                                // The loop stops at the first "hash" item even when its value is
                                // null, so a later "hash" item is never used.
                                break
                            }
                        }
                    }
                    // An entry without a hash maps to an empty string, which makes
                    // linkFromExistingCachesOrDownload skip reuse and always download that file.
                    urls[url] = hash
                }
                return urls.sref()
            } catch (error: PrecacheError) {
                throw error
            } catch (error: Throwable) {
                val swiftError = error.aserror()
                recordError(log, swiftError, "couldn't parse urlsToCache as JSON")
                throw PrecacheError.remoteContentInvalid("serviceworker.js", swiftError.localizedDescription, gameBaseURL)
            }
        }

        /**
         * Lists the files that a copy in the given phase must hold: each urlsToCache path from its
         * own serviceworker.js except images, plus scenes/<name> for every entry in its own
         * mygame.js. Reading or parsing either file throws, and validateFilesExist turns that into
         * false. The hashes are carried along in the result, but validateFilesExist does not use
         * them.
         */
        private fun filesToCheck(gameId: String, dir: PhaseDir): Array<Tuple2<URL, String>> {
            val gameCachePath = URL.applicationSupportDirectory.path + "/choicescript-" + dir.rawValue + "/" + gameId
            val serviceWorkerURL = URL(filePath = gameCachePath).appending(path = "serviceworker.js")
            val urls = extractUrls(String(contentsOf = serviceWorkerURL, encoding = StringEncoding.utf8))
            val sceneHashes = extractSceneHashes(String(contentsOf = URL(filePath = gameCachePath).appending(path = "mygame.js"), encoding = StringEncoding.utf8))
            var files = arrayOf<Tuple2<URL, String>>()
            for ((url, hash) in urls.sref()) {
                val path = url.path
                // Images are left out here, so a missing or empty image never fails validation.
                if (isImage(path)) {
                    continue
                }
                val fileURL = URL(filePath = gameCachePath).appending(path = path)
                files.append(Tuple2(fileURL.sref(), hash))
            }
            val scenesURL = URL(filePath = gameCachePath).appending(path = "scenes")
            for ((sceneFile, hash) in sceneHashes.sref()) {
                val sceneURL = scenesURL.appending(path = sceneFile)
                files.append(Tuple2(sceneURL.sref(), hash))
            }
            return files.sref()
        }

        /**
         * precacheGame calls this only after its urlsToCache loop, and the read depends on
         * mygame.js already being in the installing directory. The scenes are then linked or
         * downloaded one at a time, in dictionary order.
         */
        private suspend fun handleMyGame(
            game: Game,
            myGameLocation: String,
            existingUrls: Dictionary<String, Dictionary<URL, String>>,
            urls: Dictionary<URL, String>,
            betaPassword: String,
            urlSession: _URLSession
        ): Unit = Async.run {
            val myGameText = readFileAsync(URL(filePath = myGameLocation))
            val sceneHashes = extractSceneHashes(myGameText, game.url)
            // Receives every scene entry before any of those scenes is linked or downloaded.
            addExtraSceneTotal(game, sceneHashes.map { it })
            for ((sceneFile, hash) in sceneHashes.sref()) {
                handleMyGameExtraScene(game, sceneFile, hash, existingUrls, betaPassword, urlSession)
            }
        }

        private suspend fun handleMyGameExtraScene(
            game: Game,
            sceneFile: String,
            hash: String,
            existingUrls: Dictionary<String, Dictionary<URL, String>>,
            betaPassword: String,
            urlSession: _URLSession
        ): Unit = Async.run {
            // Scene names are resolved under "scenes/", so the entry "end.txt" is stored at
            // scenes/end.txt in the installing directory, fetched from the same relative path
            // under the game URL, and looked up in existing copies under this same relative URL.
            val sceneURL = URL(string = "scenes/" + sceneFile)
            linkFromExistingCachesOrDownload(game, sceneURL, hash, existingUrls, betaPassword, urlSession)
        }

        /**
         * Returns true only for a path whose attributes can be read and whose size attribute is a
         * nonzero Long; a size attribute of another type is logged as missing, the same way an
         * unreadable path is. It is used both for validation and to decide whether a file in an
         * older copy can be reused.
         */
        private fun isFileExistantAndNonEmpty(path: String): Boolean {
            val attributes = try { FileManager.default.attributesOfItem(atPath = path) } catch (error: Throwable) { null }
            if (attributes == null) {
                log.error({
                    val str = LogMessage.StringInterpolation(0, 0)
                    str.appendLiteral("validate: missing ")
                    str.appendInterpolation(path)
                    LogMessage(str)
                }())
                return false
            }
            val size = attributes[FileAttributeKey.size] as? Long
            if (size == null) {
                log.error({
                    val str = LogMessage.StringInterpolation(0, 0)
                    str.appendLiteral("validate: missing ")
                    str.appendInterpolation(path)
                    LogMessage(str)
                }())
                return false
            }
            if (size == 0L) {
                log.error({
                    val str = LogMessage.StringInterpolation(0, 0)
                    str.appendLiteral("validate: 0 bytes ")
                    str.appendInterpolation(path)
                    LogMessage(str)
                }())
                return false
            }
            return true
        }

        /**
         * Compares the suffix of the lowercased name without a dot, so "Cover.JPG" and
         * "title.jpeg" count as images, and so does any name that merely ends in those letters.
         */
        internal fun isImage(fileName: String): Boolean {
            val fileNameFixed = fileName.lowercase()
            return fileNameFixed.endsWith("png") || fileNameFixed.endsWith("jpg") || fileNameFixed.endsWith("jpeg") || fileNameFixed.endsWith("gif")
        }

        /**
         * True only when this copy's serviceworker.js can be read, decodes as UTF-8, has a
         * CACHE_NAME, and that name equals remoteCacheName; any read or decode failure gives
         * false, which makes precacheGame reinstall.
         */
        private fun isLocalCacheUpToDate(gameCachePath: String, remoteCacheName: String): Boolean {
            val gameCacheURL = URL(filePath = gameCachePath)
            val serviceWorkerURL = gameCacheURL.appending(path = "serviceworker.js")
            val data = try { Data(contentsOf = serviceWorkerURL) } catch (error: Throwable) { null }
            if (data != null) {
                val serviceWorkerText = String(data = data, encoding = StringEncoding.utf8)
                if (serviceWorkerText != null) {
                    val localCacheName = PrecacheController.extractCacheNameFromServiceWorker(serviceWorkerText)
                    if (localCacheName != null && remoteCacheName == localCacheName) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Places one file at its relative path inside choicescript-installing/<gameId>. With a
         * nonempty hash it first looks through the earlier copies for the same URL recorded with
         * the same hash and backed by a nonempty file on disk, and links that file. Otherwise it
         * downloads from the game URL. After either path it schedules one progress increment, and
         * a download that throws skips the increment.
         */
        private suspend fun linkFromExistingCachesOrDownload(
            game: Game,
            url: URL,
            hash: String,
            existingUrls: Dictionary<String, Dictionary<URL, String>>,
            betaPassword: String,
            urlSession: _URLSession
        ): Unit = Async.run {
            val installingPath = URL.applicationSupportDirectory.path + "/choicescript-installing/" + game.gameId
            val destination = URL(filePath = installingPath).appending(path = url.path).path
            // Normalization resolves ".." segments, so a url path that climbs out of
            // installingPath throws here before anything is written.
            if (!isPathInside(destination, installingPath)) {
                throw PrecacheError.remoteContentInvalid(url.lastPathComponent, "Path leaves the game cache directory: " + url.path, game.url)
            }
            // Reuse a file with the same hash from an existing cache instead of downloading it again
            if (hash != "") {
                // Dictionary order decides which copy is tried first when both the active and the
                // waiting copy hold a match.
                for ((cachePath, cachedUrls) in existingUrls.sref()) {
                    if (cachedUrls[url] != hash) {
                        continue
                    }
                    val existingPath = URL(filePath = cachePath).appending(path = url.path).path
                    // A missing or zero-byte file in an older copy is passed over, so the next
                    // copy, or else a download, is tried.
                    if (isFileExistantAndNonEmpty(existingPath)) {
                        symlink(existingPath, destination)
                        schedulePrecacheIncrementCompleted(game.gameId)
                        return@run
                    }
                }
            }
            val remoteURL = game.url.appending(path = url.path)
            // As LinkFromExistingCachesOrDownload.kt: the saved user agent with " CoGnibus", and
            // HTTP Basic auth with user "beta".
            val request = URLRequest(url = remoteURL)
            // When no user agent has been saved, the header holds only the suffix with its leading
            // space.
            request.setValue((UserDefaults.standard.string(forKey = AppStorageKeys.lastKnownUserAgent) ?: "") + " CoGnibus", forHTTPHeaderField = "User-Agent")
            request.setValue("Basic " + ("beta:" + betaPassword).data(using = StringEncoding.utf8)!!.base64EncodedString(), forHTTPHeaderField = "Authorization")
            downloadAndHandleFile(request, url, destination, hash, game.url, urlSession)
            schedulePrecacheIncrementCompleted(game.gameId)
        }

        /**
         * Both paths are made absolute and normalized before the comparison, and Path.startsWith
         * compares whole name elements, so "/x/installing/g1" is not inside "/x/installing/g" even
         * though the two strings share a prefix.
         */
        private fun isPathInside(path: String, base: String): Boolean {
            val basePath = Paths.get(base).toAbsolutePath().normalize()
            return Paths.get(path).toAbsolutePath().normalize().startsWith(basePath)
        }

        /**
         * Deletes any existing dest and creates its parent first, so the directory at dest is
         * replaced as a whole, never merged with an older copy.
         */
        private fun moveDirReplacing(source: String, dest: String) {
            val fileManager = FileManager.default
            if (fileManager.fileExists(atPath = dest)) {
                fileManager.removeItem(atPath = dest)
            }
            fileManager.createDirectory(at = URL(filePath = dest).deletingLastPathComponent(), withIntermediateDirectories = true, attributes = null)
            fileManager.moveItem(atPath = source, toPath = dest)
        }

        /**
         * Reads the whole file as UTF-8 inside Async.run; a missing file or invalid encoding
         * throws to the caller.
         */
        private suspend fun readFileAsync(url: URL): String = Async.run {
            String(contentsOf = url, encoding = StringEncoding.utf8)
        }

        private fun schedulePrecacheIncrementCompleted(gameId: String) {
            // The increment is posted on the main actor without being awaited, so the caller goes
            // on to the next file at once.
            Task(isMainActor = true) {
                omnibus.module.schedulePrecacheIncrementCompleted(gameId = gameId)
            }
        }

        // Creates a hard link, falling back to a copy when linking is not possible
        private fun symlink(atPath: String, toPath: String) {
            val toURL = URL(filePath = toPath)
            FileManager.default.createDirectory(at = toURL.deletingLastPathComponent(), withIntermediateDirectories = true, attributes = null)
            // Any file already at toPath is removed first, because Files.createLink fails when the
            // link name already exists.
            if (FileManager.default.fileExists(atPath = toPath)) {
                FileManager.default.removeItem(atPath = toPath)
            }
            try {
                // Files.createLink takes the new link path first and the existing file second.
                Files.createLink(Paths.get(toPath), Paths.get(atPath))
            } catch (error: Throwable) {
                FileManager.default.copyItem(atPath = atPath, toPath = toPath)
            }
        }

        /**
         * Promotes a finished download and reports whether a usable active copy exists. A waiting
         * copy moves to active when it has no "failed" marker and every required file exists and
         * is nonempty; otherwise it moves to failed, replacing any earlier failed copy. The active
         * copy, whether new or old, is then checked the same way and moved to failed if it no
         * longer passes. For example, a valid waiting copy replaces a valid active one and the
         * result is true.
         */
        fun activate(gameId: String): Boolean {
            val docs_path = URL.applicationSupportDirectory.path
            val cache_location_pre = docs_path + "/choicescript-waiting/" + gameId
            val cache_location_failed = docs_path + "/choicescript-failed/" + gameId
            val cache_location = docs_path + "/choicescript-active/" + gameId
            val fileManager = FileManager.default

            if (fileManager.fileExists(atPath = cache_location_pre)) {
                // confirm completed
                if (fileManager.fileExists(atPath = cache_location_pre + "/failed") || !validateFilesExist(gameId, PhaseDir.waiting)) {
                    moveDirReplacing(cache_location_pre, cache_location_failed)
                } else {
                    moveDirReplacing(cache_location_pre, cache_location)
                }
            }
            // With neither a waiting copy nor an active copy there is nothing to promote or check,
            // so the result is false.
            if (!fileManager.fileExists(atPath = cache_location)) {
                return false
            }

            if (fileManager.fileExists(atPath = cache_location + "/failed") || !validateFilesExist(gameId, PhaseDir.active)) {
                moveDirReplacing(cache_location, cache_location_failed)
                return false
            }
            return true
        }

        /**
         * Collects the entry names found in every phase directory; a phase directory that cannot
         * be listed is skipped, and a game present in several phases appears once. Any entry
         * counts, not only directories.
         */
        fun allCachedGameIds(): Set<String> {
            val fileManager = FileManager.default
            val supportPath = URL.applicationSupportDirectory.path
            var gameIds = Set<String>()
            for (dir in PhaseDir.allCases.sref()) {
                val phasePath = supportPath + "/choicescript-" + dir.rawValue
                val contents = try { fileManager.contentsOfDirectory(atPath = phasePath) } catch (error: Throwable) { null }
                if (contents == null) {
                    continue
                }
                for (gameId in contents.sref()) {
                    gameIds.insert(gameId)
                }
            }
            return gameIds.sref()
        }

        fun cleanup() {
            val supportPath = URL.applicationSupportDirectory.path
            val fileManager = FileManager.default
            val installingPath = URL(filePath = supportPath).appending(path = "choicescript-installing").path
            // Removing the whole installing tree discards any unfinished precacheGame run; a
            // removal error is recorded and the version checks below still run.
            try {
                if (fileManager.fileExists(atPath = installingPath)) {
                    fileManager.removeItem(atPath = installingPath)
                    log.debug({
                        val str = LogMessage.StringInterpolation(0, 0)
                        str.appendLiteral("cleanup: Removed installing cache path: ")
                        str.appendInterpolation(installingPath)
                        LogMessage(str)
                    }())
                }
            } catch (error: Throwable) {
                recordError(log, error.aserror(), "cleanup: Error removing installing cache path " + installingPath)
            }
            // Only waiting and active copies are version-checked; failed copies are left
            // untouched.
            for (phase in arrayOf("waiting", "active")) {
                val phasePath = URL(filePath = supportPath).appending(path = "choicescript-" + phase).path
                try {
                    if (!fileManager.fileExists(atPath = phasePath)) {
                        continue
                    }
                    for (gameId in fileManager.contentsOfDirectory(atPath = phasePath).sref()) {
                        val gamePath = URL(filePath = phasePath).appending(path = gameId).path
                        val versionPath = URL(filePath = gamePath).appending(path = "cache-version.txt").path
                        val version: String? = if (fileManager.fileExists(atPath = versionPath)) {
                            try {
                                String(contentsOf = URL(filePath = versionPath), encoding = StringEncoding.utf8)
                            } catch (error: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        // Remove caches written with a different cache version
                        if (CACHE_VERSION_NUMBER != version?.trimmingCharacters(CharacterSet.whitespacesAndNewlines)) {
                            log.error({
                                val str = LogMessage.StringInterpolation(0, 0)
                                str.appendLiteral("cleanup: Cache version mismatch for ")
                                str.appendInterpolation(gamePath)
                                str.appendLiteral(". Expected ")
                                str.appendInterpolation(CACHE_VERSION_NUMBER)
                                str.appendLiteral(", found ")
                                str.appendInterpolation(version ?: "nil")
                                str.appendLiteral(". Removing.")
                                LogMessage(str)
                            }())
                            try {
                                fileManager.removeItem(atPath = gamePath)
                                log.debug({
                                    val str = LogMessage.StringInterpolation(0, 0)
                                    str.appendLiteral("cleanup: Removed ")
                                    str.appendInterpolation(gamePath)
                                    LogMessage(str)
                                }())
                            } catch (error: Throwable) {
                                recordError(log, error.aserror(), "cleanup: Error removing " + gamePath)
                            }
                        }
                    }
                } catch (error: Throwable) {
                    recordError(log, error.aserror(), "cleanup: Error reading contents of directory " + phasePath)
                }
            }
        }

        /**
         * True while choicescript-installing/<gameId> exists, which covers a precacheGame call
         * still running and also one that threw before its final move, until cleanup() removes the
         * tree.
         */
        fun isInstallationInProgress(game: Game): Boolean {
            val supportPath = URL.applicationSupportDirectory.path
            return FileManager.default.fileExists(atPath = supportPath + "/choicescript-installing/" + game.gameId)
        }

        /**
         * Returns the MD5 digest of data as a string through the Data hex extension.
         */
        fun md5(data: Data): String {
            val hash_data = Insecure.MD5.hash(data = data)
            return Data(hash_data).hex()
        }

        /**
         * Runs the full install for one game and returns early when the active copy already
         * matches the remote CACHE_NAME. The steps must stay in this order: first the existing
         * copies are read for reuse, then the urlsToCache files are placed, then the scenes from
         * mygame.js, then the version files are written, and last the directory is moved to
         * waiting.
         */
        suspend fun precacheGame(game: Game, betaPassword: String, urlSession: _URLSession = _defaultURLSession): Unit = Async.run {
            val supportPath = URL.applicationSupportDirectory.path
            val installingPath = supportPath + "/choicescript-installing/" + game.gameId
            val (serviceWorkerData, _) = urlSession.data(for_ = URLRequest(url = game.url.appending(path = "serviceworker.js")))
            val serviceWorkerText = String(data = serviceWorkerData, encoding = StringEncoding.utf8)
            if (serviceWorkerText == null) {
                throw PrecacheError.remoteContentInvalid("serviceworker.js", "Could not decode serviceworker.js as UTF-8.", game.url)
            }
            val remoteCacheName = extractCacheNameFromServiceWorker(serviceWorkerText)
            // Only the active copy is compared, so a waiting copy with the same name does not stop
            // a new install; when the remote text has no CACHE_NAME the install always runs.
            if (remoteCacheName != null && isLocalCacheUpToDate(supportPath + "/choicescript-active/" + game.gameId, remoteCacheName)) {
                return@run
            }
            FileManager.default.createDirectory(at = URL(filePath = installingPath), withIntermediateDirectories = true, attributes = null)
            var existingUrls = dictionaryOf<String, Dictionary<URL, String>>()
            // Records each earlier copy's urlsToCache map under that copy's directory, so that
            // unchanged files can later be matched by URL and hash; a copy without
            // serviceworker.js is left out.
            for (dir in arrayOf(PhaseDir.active, PhaseDir.waiting)) {
                val cachePath = supportPath + "/choicescript-" + dir.rawValue + "/" + game.gameId
                val localServiceWorkerURL = URL(filePath = cachePath).appending(path = "serviceworker.js")
                if (FileManager.default.fileExists(atPath = localServiceWorkerURL.path)) {
                    existingUrls[cachePath] = extractUrls(readFileAsync(localServiceWorkerURL))
                }
            }
            val urls = extractUrls(serviceWorkerText, game.url)
            beginPrecacheProgress(game, urls)
            // Files are handled one at a time, and the first error thrown ends the whole install,
            // leaving the installing directory in place.
            for ((url, hash) in urls.sref()) {
                linkFromExistingCachesOrDownload(game, url, hash, existingUrls, betaPassword, urlSession)
            }
            handleMyGame(game, installingPath + "/mygame.js", existingUrls, urls, betaPassword, urlSession)
            // serviceworker.js and cache-version.txt are written only after every file is in
            // place, and the directory then moves to waiting in one step, so a waiting copy
            // appears only for a run that reached the end.
            serviceWorkerData.write(to = URL(filePath = installingPath).appending(path = "serviceworker.js"))
            CACHE_VERSION_NUMBER.data(using = StringEncoding.utf8)?.write(to = URL(filePath = installingPath).appending(path = "cache-version.txt"))
            moveDirReplacing(installingPath, supportPath + "/choicescript-waiting/" + game.gameId)
        }

        /**
         * Returns the first phase that holds the game, checked in the order installing, waiting,
         * active, failed; a game that is both waiting and active reports waiting, and the result
         * is null when no phase holds it.
         */
        internal fun primaryCachedPhase(gameId: String): PhaseDir? {
            val fileManager = FileManager.default
            val supportPath = URL.applicationSupportDirectory.path
            for (dir in arrayOf(PhaseDir.installing, PhaseDir.waiting, PhaseDir.active, PhaseDir.failed).sref()) {
                if (fileManager.fileExists(atPath = supportPath + "/choicescript-" + dir.rawValue + "/" + gameId)) {
                    return dir
                }
            }
            return null
        }

        /**
         * Deletes the root directory of every phase; a failure on one root is logged and makes the
         * result false, but the remaining roots are still processed.
         */
        fun removeAllPhaseCacheRoots(): Boolean {
            val fileManager = FileManager.default
            var success = true
            val supportURL = URL.applicationSupportDirectory.sref()
            for (dir in PhaseDir.allCases.sref()) {
                val phaseURL = supportURL.appending(path = "choicescript-" + dir.rawValue)
                if (!fileManager.fileExists(atPath = phaseURL.path)) {
                    continue
                }
                try {
                    fileManager.removeItem(at = phaseURL)
                } catch (error: Throwable) {
                    val swiftError = error.aserror()
                    log.error({
                        val str = LogMessage.StringInterpolation(0, 0)
                        str.appendInterpolation(String(describing = swiftError))
                        LogMessage(str)
                    }())
                    success = false
                }
            }
            return success
        }

        /**
         * Deletes the game's directory in each phase where it exists; a removal that fails does
         * not stop the remaining phases.
         */
        fun removeCachedGameFromAllPhases(gameId: String) {
            val fileManager = FileManager.default
            val supportPath = URL.applicationSupportDirectory.path
            for (dir in PhaseDir.allCases.sref()) {
                val path = supportPath + "/choicescript-" + dir.rawValue + "/" + gameId
                if (fileManager.fileExists(atPath = path)) {
                    try {
                        fileManager.removeItem(atPath = path)
                    } catch (error: Throwable) {
                    }
                }
            }
        }

        /**
         * Returns the later modification date of serviceworker.js between the active and the
         * waiting copy, or null when neither date can be read.
         */
        fun serviceworkerLastModifiedActiveOrWaiting(gameId: String): Date? {
            val supportPath = URL.applicationSupportDirectory.path
            val fileManager = FileManager.default
            var dates = arrayOf<Date>()
            for (dir in arrayOf(PhaseDir.active, PhaseDir.waiting)) {
                val path = supportPath + "/choicescript-" + dir.rawValue + "/" + gameId + "/serviceworker.js"
                val attributes = try { fileManager.attributesOfItem(atPath = path) } catch (error: Throwable) { null }
                if (attributes != null) {
                    val date = (attributes[FileAttributeKey.modificationDate] as? Date).sref()
                    if (date != null) {
                        dates.append(date)
                    }
                }
            }
            return dates.max()
        }

        /**
         * Runs validateFilesExist inside Async.run for suspend callers.
         */
        suspend fun validate(gameId: String, dir: PhaseDir): Boolean = Async.run {
            validateFilesExist(gameId, dir)
        }

        /**
         * Returns false when the file list cannot be built, for example when serviceworker.js or
         * mygame.js is missing or cannot be parsed, and also at the first listed file that is
         * missing or empty. The hashes are not compared, and an empty list gives true.
         */
        fun validateFilesExist(gameId: String, dir: PhaseDir): Boolean {
            val files: Array<Tuple2<URL, String>>
            try {
                files = filesToCheck(gameId, dir)
            } catch (error: Throwable) {
                recordError(log, error.aserror(), "Couldn't compute filesToCheck")
                return false
            }
            for ((url, _) in files.sref()) {
                if (!isFileExistantAndNonEmpty(url.path)) {
                    return false
                }
            }
            return true
        }
    }
}
