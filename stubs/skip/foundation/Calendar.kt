// Stand-in for the Skip framework's skip.foundation.Calendar and DateComponents (over java.util.GregorianCalendar); no registry serves Skip.
package skip.foundation

import skip.lib.Set

class Calendar(val identifier: Identifier = Identifier.gregorian) {
    var timeZone: TimeZone = TimeZone.current
    var locale: Locale = Locale.current

    enum class Identifier {
        gregorian, iso8601
    }

    enum class Component {
        era, year, month, day, hour, minute, second, nanosecond, weekday, timeZone, calendar
    }

    private fun platform(date: Date? = null): java.util.Calendar {
        val cal = java.util.GregorianCalendar(timeZone.platformValue, locale.platformValue)
        if (date != null) cal.timeInMillis = date.millis
        return cal
    }

    fun startOfDay(for_: Date): Date {
        val cal = platform(for_)
        for (field in listOf(java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE, java.util.Calendar.SECOND, java.util.Calendar.MILLISECOND)) cal.set(field, 0)
        return Date(cal.timeInMillis / 1000.0)
    }

    fun dateComponents(components: Set<Component>, from: Date): DateComponents {
        val cal = platform(from)
        fun value(c: Component, field: Int): Int? = if (components.contains(c)) cal.get(field) else null
        // Era and nanosecond are never filled here even when requested, and calendar is always
        // set; Foundation fills any requested era or nanosecond.
        return DateComponents(
            calendar = this, timeZone = if (components.contains(Component.timeZone)) timeZone else null,
            year = value(Component.year, java.util.Calendar.YEAR), month = value(Component.month, java.util.Calendar.MONTH)?.plus(1),
            day = value(Component.day, java.util.Calendar.DAY_OF_MONTH), hour = value(Component.hour, java.util.Calendar.HOUR_OF_DAY),
            minute = value(Component.minute, java.util.Calendar.MINUTE), second = value(Component.second, java.util.Calendar.SECOND),
            weekday = value(Component.weekday, java.util.Calendar.DAY_OF_WEEK),
        )
    }

    fun date(from: DateComponents): Date? {
        val cal = platform()
        cal.timeZone = (from.timeZone ?: timeZone).platformValue
        cal.clear()
        cal.set(from.year ?: 1, (from.month ?: 1) - 1, from.day ?: 1, from.hour ?: 0, from.minute ?: 0, from.second ?: 0)
        return Date(cal.timeInMillis / 1000.0)
    }

    companion object {
        /**
         * Always Gregorian with the current zone and locale; Foundation's current follows the
         * user's chosen calendar, which may be another system.
         */
        val current: Calendar get() = Calendar()
    }
}

class DateComponents(
    var calendar: Calendar? = null, var timeZone: TimeZone? = null, var era: Int? = null, var year: Int? = null, var month: Int? = null,
    var day: Int? = null, var hour: Int? = null, var minute: Int? = null, var second: Int? = null, var nanosecond: Int? = null, var weekday: Int? = null,
) {
    /** The date these components name in their calendar, or null without a calendar. */
    val date: Date? get() = calendar?.date(from = this)
}
