package omnibus.module

import skip.foundation.DateFormatter
import skip.foundation.Locale
import skip.foundation.TimeZone

/// Shared formatter for troubleshooting dates: medium date and time style in the current locale and time zone.
val troubleshootingDateFormat: DateFormatter = DateFormatter().apply {
    // Locale and time zone are read once, when the formatter is first created, and are not updated
    // afterwards.
    locale = Locale.current
    timeZone = TimeZone.current
    dateStyle = DateFormatter.Style.medium
    timeStyle = DateFormatter.Style.medium
}
