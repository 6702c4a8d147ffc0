/*
 * Fetches the game's description document and turns its HTML into markdown blocks, but only when
 * the server sends content that differs from what the caller already shows. Local copies are
 * checked first: a bundled seed and a previously saved download. The newer timestamp of the two
 * drives a conditional GET. A 200 response is decoded and saved, while a 304 or any caught error
 * ends with no new document. The caller therefore gets null unless fresh, different HTML arrived.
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
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.fatalError
import skip.lib.flatMap
import skip.lib.sref
import skip.lib.type

/**
 * Returns null when the fetch produced nothing, the document has no description, or the
 * description equals cachedHtml.
 */
internal suspend fun refreshedBlocks(view: FullDescriptionView, fileName: String, cachedHtml: String?): Array<MarkdownBlock>? {
    val result: FullDescriptionDocument? = try {
        val cache = FileCacheStaleWhileRevalidate
        // The game is read on the main actor before any network work starts.
        val game = MainActor.run { view.game }
        val shape = game.url.appending("description.json")
        val decoder = JSONDecoder()

        // Load or decode failures of the seed become null, so a missing or corrupt bundle still
        // lets the fetch go ahead.
        val seedData: Data? = try {
            cache.loadBundledData(fileName, Bundle.module)
        } catch (error: Throwable) {
            null
        }
        val seed = seedData.flatMap { data ->
            try {
                decoder.decode(FullDescriptionDocument::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }
        val savedData: Data? = cache.loadSavedData(fileName)
        val saved = savedData.flatMap { data ->
            try {
                decoder.decode(FullDescriptionDocument::class, from = data)
            } catch (error: Throwable) {
                null
            }
        }

        // Ties go to the seed, and saved wins only when strictly newer: a seed at 100 and a saved
        // copy at 100 pick the seed.
        val cached: LastModifiedShape? = if (seed != null) {
            if (saved != null && saved.lastmod > seed.lastmod) {
                logger.info("$fileName saved ${saved.lastmod} is newer than seed ${seed.lastmod}")
                saved.sref()
            } else {
                logger.info("$fileName using seed ${seed.lastmod}")
                seed.sref()
            }
        } else if (saved != null) {
            logger.info("$fileName using saved ${saved.lastmod}")
            saved.sref()
        } else {
            logger.info("$fileName no local data")
            null
        }

        // Skipping the URL cache means only the If-Modified-Since header decides between 200 and
        // 304.
        val request = URLRequest(url = shape, cachePolicy = URLRequest.CachePolicy.reloadIgnoringLocalCacheData)
        if (cached != null) {
            // Conditional GET based on the newest local timestamp
            val date = Date(timeIntervalSince1970 = cached.lastmod.toDouble())
            val formatter = DateFormatter()
            // The POSIX locale and GMT zone keep the HTTP date independent of device settings.
            formatter.locale = Locale(identifier = "en_US_POSIX")
            formatter.timeZone = try {
                TimeZone(secondsFromGMT = 0)
            } catch (error: NullReturnException) {
                null
            }
            formatter.dateFormat = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
            val string = formatter.string(from = date)
            request.setValue(string, forHTTPHeaderField = "If-Modified-Since")
            logger.info("$fileName requesting $shape with If-Modified-Since $string")
        } else {
            logger.info("$fileName requesting $shape from scratch")
        }

        val (data, response) = URLSession.shared.data(request)
        val httpResponse = response as? HTTPURLResponse
        if (httpResponse == null) {
            fatalError("Expected HTTPURLResponse for $shape, got ${type(of = response)}")
        }
        val status = httpResponse.statusCode
        logger.info("$fileName fetched with status $status")

        when (httpResponse.statusCode) {
            200 -> {
                // The body is decoded before saving, so a body that fails to decode throws and is
                // never written to the cache.
                val decoded = decoder.decode(FullDescriptionDocument::class, from = data)
                cache.saveData(data, fileName)
                logger.info("$fileName saved with timestamp ${decoded.lastmod}")
                decoded.sref()
            }
            // On 304 the local copy is not returned, so the caller keeps what it already shows.
            304 -> {
                logger.info("$fileName not updated")
                null
            }
            else -> {
                throw HTTPError(httpResponse.statusCode, data, shape)
            }
        }
    } catch (e: Throwable) {
        // Network, decoding and HTTP-status errors all end here as null, without any logging.
        null
    }

    val description = result?.description
    if (description != null && description != cachedHtml) {
        val markdown = basicHtmlToMarkdown(description)
        return parseMarkdownBlocks(markdown)
    }
    return null
}
