/*
 * Turns raw integers into HeatLevel values, either directly or from a Decoder's single-value
 * container, and builds Dates from UTC calendar fields. The enum's companion init maps 0 to 4 onto
 * cases and returns null for any other number. The top-level HeatLevel functions wrap that init,
 * and the decoder variant turns a null result into a thrown error.
 */
package omnibus.module

import skip.foundation.Calendar
import skip.foundation.Date
import skip.foundation.DateComponents
import skip.foundation.TimeZone
import skip.lib.Decoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.fatalError
import skip.lib.sref

/// Decodes a heat level from its raw integer value
internal fun HeatLevel(from: Decoder): HeatLevel {
    val container = from.singleValueContainer()
    val decoded = HeatLevel(container.decode(Int::class))
    // An out-of-range integer such as 7 gives null here and is thrown as an ErrorException
    // wrapping NullPointerException, so decoding never yields a missing level.
    if (decoded == null) {
        throw ErrorException(NullPointerException())
    }
    return decoded
}

/**
 * Fields are read in the Gregorian calendar at zero offset from GMT, so leaving out the time gives
 * 07:00:00 UTC on that day.
 */
internal fun Date.Companion.fromUTC(year: Int, month: Int, day: Int, hour: Int = 7, minute: Int = 0, second: Int = 0): Date {
    val cal = Calendar(identifier = Calendar.Identifier.gregorian)
    val components = DateComponents(
        calendar = cal, timeZone = TimeZone(secondsFromGMT = 0),
        year = year, month = month, day = day,
        hour = hour, minute = minute, second = second
    )
    val date = components.date.sref()
    if (date != null) {
        return date.sref()
    } else {
        // Components that cannot form a date stop the process here instead of returning.
        fatalError("Failed to create date from components: " + components)
    }
}

internal fun HeatLevel(rawValue: Int): HeatLevel? = HeatLevel.init(rawValue = rawValue)

internal enum class HeatLevel(override val rawValue: Int): RawRepresentable<Int> {
    NEW(0),
    MILD(1),
    // Spicy (there's no such thing as Hot)
    SPICY(2),
    FIRE(3),
    BLOODTHIRSTY(4);

    companion object {
        fun init(rawValue: Int): HeatLevel? = when (rawValue) {
            0 -> HeatLevel.NEW
            1 -> HeatLevel.MILD
            2 -> HeatLevel.SPICY
            3 -> HeatLevel.FIRE
            4 -> HeatLevel.BLOODTHIRSTY
            else -> null
        }
    }
}
