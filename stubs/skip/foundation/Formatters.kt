// Stand-in for the Skip framework's skip.foundation DateFormatter and ISO8601DateFormatter (over java.text); no registry serves Skip.
package skip.foundation

import java.text.SimpleDateFormat

open class Formatter

class DateFormatter : Formatter() {
    enum class Style {
        none, short, medium, long, full
    }

    var dateFormat: String = ""
    var dateStyle: Style = Style.none
    var timeStyle: Style = Style.none
    var locale: Locale? = null
    var timeZone: TimeZone? = null
    var calendar: Calendar? = null

    private fun platform(): java.text.DateFormat {
        val locale = (this.locale ?: Locale.current).platformValue
        val format = if (dateFormat.isNotEmpty()) {
            SimpleDateFormat(dateFormat, locale)
        } else if (dateStyle != Style.none && timeStyle != Style.none) {
            java.text.DateFormat.getDateTimeInstance(style(dateStyle), style(timeStyle), locale)
        } else if (timeStyle != Style.none) {
            java.text.DateFormat.getTimeInstance(style(timeStyle), locale)
        } else {
            // With no format and both styles none, this falls to a medium date, since style maps
            // none to MEDIUM; Foundation then gives an empty string.
            java.text.DateFormat.getDateInstance(style(dateStyle), locale)
        }
        // The calendar lends only its time zone; Foundation also formats in that calendar's
        // system.
        format.timeZone = (timeZone ?: calendar?.timeZone ?: TimeZone.current).platformValue
        return format
    }

    private fun style(style: Style): Int = when (style) {
        Style.short -> java.text.DateFormat.SHORT
        Style.long -> java.text.DateFormat.LONG
        Style.full -> java.text.DateFormat.FULL
        else -> java.text.DateFormat.MEDIUM
    }

    fun string(from: Date): String = platform().format(from.platformValue)

    fun date(from: String): Date? = try {
        platform().apply { isLenient = false }.parse(from)?.let { Date(platformValue = it) }
    } catch (_: java.text.ParseException) {
        null
    }
}

class ISO8601DateFormatter : Formatter() {
    class Options(val rawValue: Int) {
        companion object {
            val withInternetDateTime = Options(1)
            val withFractionalSeconds = Options(2)
            fun of(vararg options: Options): Options = Options(options.fold(0) { acc, o -> acc or o.rawValue })
        }
    }

    var formatOptions: Options = Options.withInternetDateTime
    var timeZone: TimeZone = TimeZone(0)

    private val fractional: Boolean get() = formatOptions.rawValue and Options.withFractionalSeconds.rawValue != 0

    fun string(from: Date): String {
        val format = SimpleDateFormat(if (fractional) "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" else "yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US)
        format.timeZone = timeZone.platformValue
        return format.format(from.platformValue)
    }

    fun date(from: String): Date? {
        val pattern = if (fractional) "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" else "yyyy-MM-dd'T'HH:mm:ssXXX"
        val format = SimpleDateFormat(pattern, java.util.Locale.US)
        format.timeZone = timeZone.platformValue
        format.isLenient = false
        val position = java.text.ParsePosition(0)
        val parsed = format.parse(from, position) ?: return null
        return if (position.index == from.length) Date(platformValue = parsed) else null
    }
}
