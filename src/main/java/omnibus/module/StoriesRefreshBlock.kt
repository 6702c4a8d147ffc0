/*
 * Refreshes a shared stories list from a remote endpoint with a conditional HTTP request. A
 * bundled seed copy and a previously saved copy are both decoded, and whichever has the later
 * lastmod supplies the If-Modified-Since timestamp. A 200 response is decoded, written to the file
 * cache and copied into the stories object. A 304 changes nothing, and any other status throws.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.HTTPURLResponse
import skip.foundation.JSONDecoder
import skip.foundation.Locale
import skip.foundation.TimeInterval
import skip.foundation.TimeZone
import skip.foundation.URLComponents
import skip.foundation.URLQueryItem
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.fatalError
import skip.lib.flatMap
import skip.lib.sref
import skip.lib.type

internal class StoriesRefreshBlock(
    private val betaMode: kotlin.Boolean,
    private val stories: Stories,
) {
    /**
     * Suspends for the main-actor read and the network call, and throws on HTTP errors or an
     * undecodable 200 body.
     */
    suspend operator fun invoke() {
        val urlComponents = URLComponents("https://www.stories.example/api/omnibus-stories.php")
        val queryItems = arrayOf(
                URLQueryItem(name = "company", value = Company.current.rawValue)
            )
        // Beta mode adds a beta=1 query item next to the company item.
        if (betaMode) {
            queryItems.append(URLQueryItem(name = "beta", value = "1"))
        }
        urlComponents.queryItems = queryItems
        val url = urlComponents.url!!.sref()
        val fileCacheStaleWhileRevalidate = FileCacheStaleWhileRevalidate
        // The cache file name is read on the main actor, where the stories object is accessed.
        val fileName = MainActor.run { stories.cacheFileName }

        val decoder = JSONDecoder()
        // Any load or decode failure becomes null, so a missing or corrupt bundled copy just means
        // there is no seed.
        val seedDecoder: (Data) -> StoriesDocument? = { data -> try { decoder.decode(StoriesDocument::class, from = data) } catch (error: Throwable) { null } }
        val seedQueue = Bundle.module
        val seedData = try { fileCacheStaleWhileRevalidate.loadBundledData(fileName, seedQueue) } catch (error: Throwable) { null }
        val seed = seedData.flatMap(seedDecoder)

        var savedDecoder: (Data) -> StoriesDocument? = { data -> try { decoder.decode(StoriesDocument::class, from = data) } catch (error: Throwable) { null } }
        val saved = fileCacheStaleWhileRevalidate.loadSavedData(fileName).flatMap(savedDecoder)

        // Pick the newest local copy to base the conditional request on
        val priorFetch: LastModifiedShape?
        if (seed != null) {
            // The comparison is strict, so on a tie the seed wins. With seed 1000 and saved 1000
            // the seed is used, and with saved 1001 the saved copy is used.
            if (saved != null && saved.lastmod > seed.lastmod) {
                logger.info("${fileName} saved ${saved.lastmod} is newer than seed ${seed.lastmod}")
                priorFetch = saved.sref()
            } else {
                logger.info("${fileName} using seed ${seed.lastmod}")
                priorFetch = seed.sref()
            }
        } else if (saved != null) {
            logger.info("${fileName} using saved ${saved.lastmod}")
            priorFetch = saved.sref()
        } else {
            logger.info("${fileName} no local data")
            priorFetch = null
        }

        // Ignoring the local URL cache keeps the system cache from answering, so only the header
        // set below makes the request conditional.
        val request = URLRequest(url, cachePolicy = URLRequest.CachePolicy.reloadIgnoringLocalCacheData)
        if (priorFetch != null) {
            // lastmod is read as seconds since 1970; for example, 0 formats as Thu, 01 Jan 1970
            // 00:00:00 GMT.
            val date = Date(timeIntervalSince1970 = priorFetch.lastmod.toDouble())
            // HTTP date format for the If-Modified-Since header
            val formatter = DateFormatter()
            // The POSIX locale keeps day and month names in English, and the zero offset makes the
            // clock fields match the literal GMT.
            formatter.locale = Locale(identifier = "en_US_POSIX")
            formatter.timeZone = (try { TimeZone(secondsFromGMT = 0) } catch (error: NullReturnException) { null })
            formatter.dateFormat = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
            val httpDate = formatter.string(from = date)
            request.setValue(httpDate, forHTTPHeaderField = "If-Modified-Since")
            logger.info("${fileName} requesting ${url} with If-Modified-Since ${httpDate}")
        } else {
            logger.info("${fileName} requesting ${url} from scratch")
        }

        val (data, response) = URLSession.shared.data(request)
        val httpResponse = response as? HTTPURLResponse
        if (httpResponse != null) {
            logger.info("${fileName} fetched with status ${httpResponse.statusCode}")
            var fetch: StoriesDocument?
            if (httpResponse.statusCode == 200) {
                // Decoding happens before saving, so a body that fails to decode throws and is
                // never written to the cache.
                fetch = decoder.decode(StoriesDocument::class, from = data).sref()
                // The raw bytes are saved, so the next run's saved copy carries this lastmod.
                fileCacheStaleWhileRevalidate.saveData(data, fileName)
                logger.info("${fileName} saved with timestamp ${fetch.lastmod}")
            } else if (httpResponse.statusCode == 304) {
                logger.info("${fileName} not updated")
                fetch = null
            } else {
                // Any status other than 200 or 304 leaves stories untouched and throws with the
                // status, body and URL.
                throw HTTPError(httpResponse.statusCode, data, url)
            }

            if (fetch != null) {
                // Stories are passed through activeStories before they are assigned.
                stories.stories = stories.activeStories(fetch!!.stories)
                stories.lastModified = fetch!!.lastmod
            }
        } else {
            // A response that is not an HTTP response stops the process.
            fatalError("Expected HTTPURLResponse for ${url}, got ${type(response)}")
        }
    }
}
