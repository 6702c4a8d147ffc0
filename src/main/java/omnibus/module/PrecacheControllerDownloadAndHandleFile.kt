/*
 * Fetches a request's data through the given session, then checks an optional MD5 hash: a mismatch
 * is rejected unless the destination is an image, in which case it is only logged. Only an HTTP
 * 200 response is accepted; other status codes, and a non-HTTP response reported with status -1,
 * throw unexpectedHTTPResponse. A destination ending in ".json" must first parse to a dictionary
 * that has a crc field and no error field. The data then replaces any existing file at the
 * destination, and the parent directories are created first.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.HTTPURLResponse
import skip.foundation.JSONSerialization
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.lib.Dictionary
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.hasSuffix
import skip.lib.isEmpty
import skip.lib.sref

/**
 * Download a file for the specified request and handle it at the destination path.
 */
@Throws(Throwable::class)
internal suspend fun downloadAndHandleFile(request: URLRequest, originalUrl: URL, urlSession: _URLSession, hash: String?, destination: String, gameBaseURL: URL?) {
    // The request's own URL is used when it has one, with originalUrl as the fallback, and that
    // URL goes into the logs and errors below.
    val url = (request.url ?: originalUrl).sref()
    val download_result: Tuple2<Data, URLResponse>
    try {
        download_result = urlSession.data(request)
    } catch (error: Throwable) {
        @Suppress("NAME_SHADOWING") val error = error.aserror()
        // Transport failures are wrapped in networkTransportFailed, so callers can tell them apart
        // from bad content or storage errors.
        throw PrecacheError.networkTransportFailed(request.url ?: originalUrl, error)
    }
    val (downloaded, response) = download_result
    val data = downloaded.sref()

    // verify hash
    if (hash != null && !hash.isEmpty()) {
        val dataHash = PrecacheController.md5(data)
        if (hash != PrecacheController.md5(data)) {
            // For an image, the file is still written below despite the mismatch, as long as the
            // status is 200.
            if (!PrecacheController.isImage(destination)) {
                throw PrecacheError.remoteContentInvalid(url.absoluteString, "MD5 hash mismatch (expected ${hash}, got ${dataHash}).", gameBaseURL)
            } else {
                log.debug("ignoring mismatching hash for image ${url}")
            }
        }
    }

    if (response is HTTPURLResponse) {
        if (response.statusCode == 200) {
            // Only JSON destinations are validated here; other file types go straight to the write
            // step.
            if (destination.hasSuffix(".json")) {
                // load and check the downloaded json for errors before writing it to the destination
                try {
                    val dictionary: Dictionary<String, Any>
                    // A top-level array or scalar fails the cast, and the closure throws
                    // remoteContentInvalid, which the first catch below rethrows unchanged.
                    dictionary = (JSONSerialization.jsonObject(with = data, options = JSONSerialization.ReadingOptions.of()) as? Dictionary<String, Any>).sref() ?: {
                        log.error("couldn't parse downloaded json (as dict) for $destination")
                        throw PrecacheError.remoteContentInvalid(url.absoluteString, "Downloaded JSON is not an object dictionary.", gameBaseURL)
                    }.invoke()
                    val error = dictionary["error"].sref()
                    if (error != null) {
                        log.error("json downloaded with application error for $destination: $error")
                        throw PrecacheError.remoteContentInvalid(url.absoluteString, "Server returned error field in JSON: ${(error as? String) ?: "$error"}", gameBaseURL)
                    } else if (dictionary["crc"] == null) {
                        log.error("json downloaded without crc for $destination")
                        throw PrecacheError.remoteContentInvalid(url.absoluteString, "JSON response is missing the crc field.", gameBaseURL)
                    }
                } catch (error: PrecacheError) {
                    throw error
                } catch (error: Throwable) {
                    @Suppress("NAME_SHADOWING") val error = error.aserror()
                    recordError(log, error, "couldn't load or parse downloaded json data for $destination")
                    throw PrecacheError.remoteContentInvalid(url.absoluteString, error.localizedDescription, gameBaseURL)
                }
            }

            val manager = FileManager.default
            val fileURL = URL(filePath = destination)
            try {
                // Because intermediate directories are allowed, this call succeeds when the parent
                // directory already exists.
                manager.createDirectory(at = fileURL.deletingLastPathComponent(), withIntermediateDirectories = true)
                // Any existing file at the destination is deleted before the atomic write creates
                // the new one.
                if (manager.fileExists(atPath = destination)) {
                    manager.removeItem(atPath = destination)
                }
                data.write(to = fileURL, options = Data.WritingOptions.atomic)
                log.debug("wrote $destination")
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                recordError(log, error, "couldn't write downloaded data to $destination")
                throw PrecacheError.localStorageFailed(destination, error)
            }
        } else {
            log.error("${response.statusCode} error downloading $url")
            throw PrecacheError.unexpectedHTTPResponse(url, response.statusCode)
        }
    } else {
        log.error("download response was not HTTPResponse for $url")
        throw PrecacheError.unexpectedHTTPResponse(url, -1)
    }
}
