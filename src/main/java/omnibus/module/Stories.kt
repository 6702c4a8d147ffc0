/*
 * Keeps an observable list of stories and their last-modified stamp, filled at construction from
 * whichever local JSON copy of stories.json is newer. The initializer decodes the bundled seed and
 * the saved disk copy. It takes the disk copy only when its lastmod is strictly greater. It then
 * runs the result through activeStories before storing it. refresh hands this instance to
 * StoriesRefreshBlock on the main actor.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.Calendar
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.JSONDecoder
import skip.foundation.Locale
import skip.foundation.LogMessage
import skip.foundation.TimeZone
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.optionalflatMap
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed

class Stories: Observable {
    internal val cacheFileName = "stories.json"

    /**
     * Reads and writes go through _stories, so observers of the Observed wrapper see every
     * replacement of the list.
     */
    internal var stories: Array<Story>
        get() = _stories.wrappedValue.sref({ this.stories = it })
        set(newValue) {
            _stories.wrappedValue = newValue.sref()
        }
    internal var _stories: Observed<Array<Story>> = Observed(arrayOf())
    internal var lastModified: ULong
        get() = _lastModified.wrappedValue
        set(newValue) {
            _lastModified.wrappedValue = newValue
        }
    /**
     * Stays 0 when neither local copy decodes, since the initializer only overwrites it when local
     * data exists.
     */
    internal var _lastModified: Observed<ULong> = Observed(0UL)

    /**
     * Fixed to Gregorian Pacific time, so day boundaries for today and for end dates fall at Los
     * Angeles midnight whatever the device zone is.
     */
    private val calendar: Calendar = run {
        val cal = Calendar(Calendar.Identifier.gregorian)
        val ptTimeZone = TimeZone("America/Los_Angeles")
        cal.timeZone = ptTimeZone

        cal.sref()
    }

    private val endDateFormatter: DateFormatter = run {
        val formatter = DateFormatter()
        formatter.calendar = calendar
        // The POSIX locale keeps yyyy-MM-dd parsing independent of the user's region and calendar
        // settings.
        formatter.locale = Locale("en_US_POSIX")
        formatter.dateFormat = "yyyy-MM-dd"

        formatter
    }

    init {
        val decoder = JSONDecoder()
        var seedData: Data? = null
        // A load failure is ignored and seedData stays null, so the disk cache alone decides.
        try {
            seedData = FileCacheStaleWhileRevalidate.loadBundledData(cacheFileName, Bundle.module)
        } catch (_: Throwable) {
        }
        val local: StoriesDocument? = run {
            val seed: StoriesDocument? = seedData.optionalflatMap {
                try {
                    decoder.decode(StoriesDocument::class, it)
                } catch (_: Throwable) {
                    null
                }
            }
            val diskCache: StoriesDocument? = FileCacheStaleWhileRevalidate.loadSavedData(cacheFileName).optionalflatMap {
                try {
                    decoder.decode(StoriesDocument::class, it)
                } catch (_: Throwable) {
                    null
                }
            }
            if (seed != null) {
                // Ties go to the seed: with disk lastmod 5 and seed 5 the seed is used, while disk
                // 6 against seed 5 uses the disk copy.
                if (diskCache != null && diskCache.lastmod > seed.lastmod) {
                    val interpolation = LogMessage.StringInterpolation(0, 0)
                    interpolation.appendInterpolation(cacheFileName)
                    interpolation.appendLiteral(" saved ")
                    interpolation.appendInterpolation(diskCache.lastmod)
                    interpolation.appendLiteral(" is newer than seed ")
                    interpolation.appendInterpolation(seed.lastmod)
                    logger.info(LogMessage(interpolation))
                    return@run diskCache.sref()
                } else {
                    val interpolation = LogMessage.StringInterpolation(0, 0)
                    interpolation.appendInterpolation(cacheFileName)
                    interpolation.appendLiteral(" using seed ")
                    interpolation.appendInterpolation(seed.lastmod)
                    logger.info(LogMessage(interpolation))
                    return@run seed.sref()
                }
            }

            if (diskCache != null) {
                val interpolation = LogMessage.StringInterpolation(0, 0)
                interpolation.appendInterpolation(cacheFileName)
                interpolation.appendLiteral(" using saved ")
                interpolation.appendInterpolation(diskCache.lastmod)
                logger.info(LogMessage(interpolation))
                return@run diskCache.sref()
            }

            val interpolation = LogMessage.StringInterpolation(0, 0)
            interpolation.appendInterpolation(cacheFileName)
            interpolation.appendLiteral(" no local data")
            logger.info(LogMessage(interpolation))
            return@run null
        }
        // With no local data the empty array and 0 from the property declarations remain.
        if (local != null) {
            _stories = Observed(activeStories(local.stories))
            _lastModified = Observed(local.lastmod)
        }
    }

    /**
     * Compares start-of-day values, so a story whose end date is today is kept and one that ended
     * yesterday is dropped. Strings that fail to parse as yyyy-MM-dd count as having no end.
     */
    internal fun activeStories(from: Array<Story>, now: Date = Date.now): Array<Story> {
        val today = calendar.startOfDay(now)
        return from.filter { story ->
            val endDate = endDateFormatter.date(story.omnibusEndDate)
                ?: return@filter true // No end date, so it's active indefinitely
            today <= calendar.startOfDay(endDate)
        }
    }

    /**
     * The block runs on the main actor and receives this instance, so the list is replaced on that
     * actor.
     */
    internal suspend fun refresh(betaMode: Boolean) {
        // The conditional fetch of stories.json replaces the stories on a 200.
        MainActor.run { StoriesRefreshBlock(betaMode, this)() }
    }

    companion object {
    }
}
