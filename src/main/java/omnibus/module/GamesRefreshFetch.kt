/*
 * Refreshes a Games object from the network with a conditional request. refreshGames reads the
 * bundled seed copy of games.json and the copy saved in FileCacheStaleWhileRevalidate. It decodes
 * both with one JSONDecoder and keeps whichever has the newer lastmod. That timestamp is sent as
 * If-Modified-Since. A 200 reply is decoded, saved to the file cache and written into games. A 304
 * leaves both untouched, and any other status is thrown as HTTPError.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.HTTPURLResponse
import skip.foundation.JSONDecoder
import skip.foundation.Locale
import skip.foundation.LogMessage
import skip.foundation.TimeInterval
import skip.foundation.TimeZone
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.decode
import skip.lib.fatalError
import skip.lib.optionalflatMap
import skip.lib.sref
import skip.lib.type

internal suspend fun refreshGames(games: Games, betaMode: Boolean) {
    // If the bundle has no short version string, the literal "nil" is sent as the v parameter
    // instead.
    val version = Bundle.main.infoDictionary?.get("CFBundleShortVersionString") as? String ?: "nil"
    val company_lc = Company.current
    // The beta flag is added to the query only in beta mode; otherwise nothing is appended.
    val beta: String = if (betaMode) { "&beta=1" } else { "" }

    val urlText = "https://www.publisher.example/api/ios-bestselling/$company_lc.js?platform=swift${beta}&v=$version"
    val url = URL(string = urlText)

    val fileCache = FileCacheStaleWhileRevalidate
    val filename = "games.json"
    // One decoder is used for the bundled copy, the saved copy and the network reply, so all three
    // must share the same JSON shape.
    val decoder: JSONDecoder = refreshData()
    val module = Bundle.module
    var usefulData: Data? = null
    try {
        // Any failure to read the bundled file is swallowed, and usefulData stays null, so a
        // missing seed simply counts as no seed.
        usefulData = fileCache.loadBundledData(filename, module)
    } catch (e: Throwable) {
    }
    // Decode errors inside these flatMaps are not caught in this function and propagate to the
    // caller.
    var bundled = usefulData.optionalflatMap({ data -> decoder.decode(Games.GamesMetadata::class, data) })
    val lastmod = fileCache.loadSavedData(filename).optionalflatMap({ saved -> decoder.decode(Games.GamesMetadata::class, saved) })

    val usefulLastmod: LastModifiedShape?
    if (bundled != null) {
        // The comparison is strict, so the saved copy wins only when it is newer. For example,
        // seed 100 and saved 150 picks saved, while 150 and 150 keeps the seed.
        if (lastmod != null && lastmod.lastmod > bundled.lastmod) {
            logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendInterpolation(filename)
                appendLiteral(" saved ")
                appendInterpolation(lastmod.lastmod)
                appendLiteral(" is newer than seed ")
                appendInterpolation(bundled.lastmod)
            }))
            usefulLastmod = lastmod.sref()
        } else {
            logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendInterpolation(filename)
                appendLiteral(" using seed ")
                appendInterpolation(bundled.lastmod)
            }))
            usefulLastmod = bundled.sref()
        }
    } else if (lastmod != null) {
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" using saved ")
            appendInterpolation(lastmod.lastmod)
        }))
        usefulLastmod = lastmod.sref()
    } else {
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" no local data")
        }))
        usefulLastmod = null
    }

    // The loader's own cache is bypassed, so freshness depends only on the If-Modified-Since
    // header and the status code.
    var urlRequest: URLRequest = URLRequest(url, URLRequest.CachePolicy.reloadIgnoringLocalCacheData)
    if (usefulLastmod != null) {
        // lastmod is read as seconds since 1970. For example, 0 formats as "Thu, 01 Jan 1970
        // 00:00:00 GMT" with the pattern below.
        val date = Date(timeIntervalSince1970 = usefulLastmod.lastmod.toDouble())
        val dateFormatter = DateFormatter()
        // A POSIX locale and zero-offset zone keep day and month names in English and the clock in
        // GMT, as HTTP dates require.
        dateFormatter.locale = Locale("en_US_POSIX")
        dateFormatter.timeZone = try {
            TimeZone(0)
        } catch (e: NullReturnException) {
            null
        }
        dateFormatter.dateFormat = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
        val timeStampString = dateFormatter.string(date)
        urlRequest.setValue(timeStampString, "If-Modified-Since")
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" requesting ")
            appendInterpolation(url)
            appendLiteral(" with If-Modified-Since ")
            appendInterpolation(timeStampString)
        }))
    } else {
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" requesting ")
            appendInterpolation(url)
            appendLiteral(" from scratch")
        }))
    }

    // Suspends until the reply arrives, and transport errors propagate out of refreshGames.
    val (data, response) = URLSession.shared.data(urlRequest)
    val httpResponse = response as? HTTPURLResponse
    if (httpResponse == null) {
        // A non-HTTP response stops the program rather than returning.
        fatalError("Expected HTTPURLResponse for $url, got ${type(response)}")
    }
    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
        appendInterpolation(filename)
        appendLiteral(" fetched with status ")
        appendInterpolation(httpResponse.statusCode)
    }))

    val fresh: Games.GamesMetadata?
    if (httpResponse.statusCode == 200) {
        val decoded = decoder.decode(Games.GamesMetadata::class, data)
        fileCache.saveData(data, filename)
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" saved with timestamp ")
            appendInterpolation(decoded.lastmod)
        }))
        fresh = decoded.sref()
    } else if (httpResponse.statusCode == 304) {
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendInterpolation(filename)
            appendLiteral(" not updated")
        }))
        fresh = null
    } else {
        // The status code, body and URL go into the error, and neither the cache nor games is
        // changed.
        throw HTTPError(httpResponse.statusCode, data, url)
    }

    // Only freshly fetched data updates games. The bundled or saved copies chosen above serve just
    // to build the request header.
    if (fresh != null) {
        games.allGames = Games.loadGames(fresh)
        games.lastModified = fresh.lastmod
    }
}
