/*
 * Keeps a dictionary of game ratings keyed by string, plus the document's last-modified time, as
 * observable state. At construction it decodes two copies of ratings.json: one bundled as a seed
 * and one saved by an earlier refresh. It keeps whichever copy has the larger lastmod. refresh
 * makes the same local choice again, then asks the server for the current company's ratings,
 * sending an If-Modified-Since header built from that choice. A 200 reply is decoded, saved to
 * disk and published, a 304 reply changes nothing, and any other status throws.
 */
package omnibus.module

import skip.foundation.Bundle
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
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.NullReturnException
import skip.lib.decode
import skip.lib.fatalError
import skip.lib.optionalflatMap
import skip.lib.sref
import skip.lib.type
import skip.model.Observable
import skip.model.Observed

class GameRatings: Observable {
    /**
     * Works out the starting state from local files only; no network call happens here.
     */
    constructor() {
        val decoder = JSONDecoder()
        // Both a failed bundle load and a failed decode turn into null, so the selection below
        // only sees a document or its absence.
        fun latestLocalBundledDocument(): GameRatingsDocument? {
            // a missing or unreadable seed file counts as no seed data
            return (try {
                FileCacheStaleWhileRevalidate.loadBundledData("ratings.json", Bundle.module)
            } catch (__error: Throwable) {
                null
            }).optionalflatMap({ data ->
                try {
                    decoder.decode(GameRatingsDocument::class, data)
                } catch (__error: Throwable) {
                    null
                }
            })
        }
        // Saved bytes that fail to decode count as absent, so a damaged saved file falls back to
        // the seed.
        fun latestLocalSavedDocument(): GameRatingsDocument? {
            return FileCacheStaleWhileRevalidate.loadSavedData("ratings.json").optionalflatMap({ data ->
                try {
                    decoder.decode(GameRatingsDocument::class, data)
                } catch (__error: Throwable) {
                    null
                }
            })
        }
        val latestLocalDocument = latestLocalBundledDocument()
        val newRatingsDocument = latestLocalSavedDocument()
        // The saved copy wins only when its lastmod is strictly greater. For example, seed 100 and
        // saved 150 picks saved, while seed 100 and saved 100 keeps the seed. With no seed, any
        // saved copy is used.
        val document = if (latestLocalDocument != null) {
            if (newRatingsDocument != null && newRatingsDocument.lastmod > latestLocalDocument.lastmod) {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" saved ")
                    appendInterpolation(newRatingsDocument.lastmod)
                    appendLiteral(" is newer than seed ")
                    appendInterpolation(latestLocalDocument.lastmod)
                }))
                newRatingsDocument.sref()
            } else {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" using seed ")
                    appendInterpolation(latestLocalDocument.lastmod)
                }))
                latestLocalDocument.sref()
            }
        } else {
            if (newRatingsDocument != null) {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" using saved ")
                    appendInterpolation(newRatingsDocument.lastmod)
                }))
                newRatingsDocument.sref()
            } else {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" no local data")
                }))
                null
            }
        }

        // Construction needs at least one decodable local document; if there is neither a seed nor
        // a saved copy, the non-null assertion throws here.
        _allRatings = Observed(document!!.ratings)
        _lastModified = Observed(document.lastmod)
    }
    /**
     * Backing store observed by the UI; every change to allRatings goes through its wrappedValue.
     */
    internal var _allRatings: Observed<Dictionary<String, GameRating>>
    /**
     * Maps each key to its GameRating. It is replaced as a whole only when a refresh gets a 200
     * reply.
     */
    internal var allRatings: Dictionary<String, GameRating>
        get() = _allRatings.wrappedValue.sref({ this.allRatings = it })
        set(newValue) {
            _allRatings.wrappedValue = newValue.sref()
        }
    /**
     * Seconds since 1970, the same value refresh turns into the If-Modified-Since date.
     */
    internal var _lastModified: Observed<ULong>
    internal var lastModified: ULong
        get() = _lastModified.wrappedValue
        set(newValue) {
            _lastModified.wrappedValue = newValue
        }

    /**
     * Runs its whole body on the main actor, so the writes to allRatings and lastModified happen
     * there while the network call suspends. Decoding, HTTP-status and transport errors all
     * propagate to the caller.
     */
    internal suspend fun refresh() {
        MainActor.run {
            // Built fresh on every call, so a change to Company.current between calls targets a
            // different resource.
            val requestURL = URL(string = "https://www.lanrador.com/api/ratings/" + Company.current + ".js")
            val decoder = JSONDecoder()
            var ratingsDocument: GameRatingsDocument? = null
            fun latestLocalBundledDocument(): GameRatingsDocument? {
                // a missing or unreadable seed file counts as no seed data
                return (try {
                    FileCacheStaleWhileRevalidate.loadBundledData("ratings.json", Bundle.module)
                } catch (__error: Throwable) {
                    null
                }).optionalflatMap({ data ->
                    try {
                        decoder.decode(GameRatingsDocument::class, data)
                    } catch (__error: Throwable) {
                        null
                    }
                })
            }
            fun latestLocalSavedDocument(): GameRatingsDocument? {
                return FileCacheStaleWhileRevalidate.loadSavedData("ratings.json").optionalflatMap({ data ->
                    try {
                        decoder.decode(GameRatingsDocument::class, data)
                    } catch (__error: Throwable) {
                        null
                    }
                })
            }
            // The local choice is read again from disk instead of from lastModified, so the header
            // reflects what is stored in the files.
            val latestLocalDocument = latestLocalBundledDocument()
            val newRatingsDocument = latestLocalSavedDocument()
            if (latestLocalDocument != null) {
                if (newRatingsDocument != null && newRatingsDocument.lastmod > latestLocalDocument.lastmod) {
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" saved ")
                        appendInterpolation(newRatingsDocument.lastmod)
                        appendLiteral(" is newer than seed ")
                        appendInterpolation(latestLocalDocument.lastmod)
                    }))
                    ratingsDocument = newRatingsDocument.sref()
                } else {
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" using seed ")
                        appendInterpolation(latestLocalDocument.lastmod)
                    }))
                    ratingsDocument = latestLocalDocument.sref()
                }
            } else {
                if (newRatingsDocument != null) {
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" using saved ")
                        appendInterpolation(newRatingsDocument.lastmod)
                    }))
                    ratingsDocument = newRatingsDocument.sref()
                } else {
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" no local data")
                    }))
                }
            }
            // Bypasses the URL cache so that only the server, through the conditional header,
            // decides whether the data is current.
            val request = URLRequest(url = requestURL, cachePolicy = URLRequest.CachePolicy.reloadIgnoringLocalCacheData)
            if (ratingsDocument != null) {
                // with this header the server answers 304 when the local copy is still current
                val df = DateFormatter()
                // en_US_POSIX keeps day and month names in English whatever the device locale is.
                // That is needed for the fixed HTTP date format below.
                val locale = Locale(identifier = "en_US_POSIX")
                df.locale = locale
                df.timeZone = (try {
                    TimeZone(secondsFromGMT = 0)
                } catch (_: NullReturnException) {
                    null
                })
                df.dateFormat = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
                // lastmod is treated as Unix seconds. For example, lastmod 0 becomes "Thu, 01 Jan
                // 1970 00:00:00 GMT", which asks for anything newer than that moment.
                val lastModHeader = df.string(from = Date(timeIntervalSince1970 = ratingsDocument.lastmod.toDouble()))
                request.setValue("${lastModHeader}", "If-Modified-Since")
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" requesting ")
                    appendInterpolation(requestURL)
                    appendLiteral(" with If-Modified-Since ")
                    appendInterpolation(lastModHeader)
                }))
            } else {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" requesting ")
                    appendInterpolation(requestURL)
                    appendLiteral(" from scratch")
                }))
            }
            // The response body is kept even on error statuses so that it can be put into
            // HTTPError.
            val (data, response) = URLSession.shared.data(request)
            val httpResponse = response as? HTTPURLResponse

            if (httpResponse != null) {
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendInterpolation("ratings.json")
                    appendLiteral(" fetched with status ")
                    appendInterpolation(httpResponse.statusCode)
                }))

                var freshDocument: GameRatingsDocument? = null
                if (httpResponse.statusCode == 200) {
                    // Decoding comes before saving, so a body that does not decode throws before
                    // it is written and before any state changes.
                    freshDocument = decoder.decode(GameRatingsDocument::class, data).sref()
                    // Saving here lets the next launch or refresh pick up this copy as the saved
                    // document, as long as its lastmod beats the seed's.
                    FileCacheStaleWhileRevalidate.saveData(data, "ratings.json")
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" saved with timestamp ")
                        appendInterpolation(freshDocument.lastmod)
                    }))
                } else if (httpResponse.statusCode == 304) {
                    logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                        appendInterpolation("ratings.json")
                        appendLiteral(" not updated")
                    }))
                } else {
                    // Any other status, including other 2xx codes, throws with the status, the
                    // body and the URL, leaving state unchanged.
                    throw HTTPError(statusCode = httpResponse.statusCode, data = data, url = requestURL)
                }

                // Only a decoded 200 reply reaches this point with a document, and both properties
                // are updated together.
                if (freshDocument != null) {
                    allRatings = freshDocument.ratings
                    lastModified = freshDocument.lastmod
                }
            } else {
                // A response that is not HTTP stops the program instead of being handled as a
                // recoverable error.
                fatalError("Expected HTTPURLResponse for ${requestURL}, got ${type(of = response)}")
            }
        }
    }

    companion object {
    }
}
