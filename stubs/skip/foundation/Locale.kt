// Stand-in for the Skip framework's skip.foundation.Locale and TimeZone (over java.util); no registry serves Skip.
package skip.foundation

class Locale(val platformValue: java.util.Locale) {
    constructor(identifier: String) : this(java.util.Locale.forLanguageTag(identifier.replace('_', '-')))

    /**
     * This is java.util.Locale's text, so a locale with a script such as "zh-Hant-TW" reads
     * "zh_TW_#Hant", where Foundation gives "zh_Hant_TW".
     */
    val identifier: String get() = platformValue.toString()
    val languageCode: String? get() = platformValue.language.ifEmpty { null }

    override fun equals(other: Any?): Boolean = other is Locale && other.platformValue == platformValue
    override fun hashCode(): Int = platformValue.hashCode()

    companion object {
        val current: Locale get() = Locale(java.util.Locale.getDefault())
    }
}

class TimeZone(val platformValue: java.util.TimeZone) {
    /** A zone by identifier, such as "America/Los_Angeles"; throws NullReturnException for an unknown one. */
    constructor(identifier: String) : this(java.util.TimeZone.getTimeZone(identifier).also {
        if (it.id != identifier && identifier != "GMT") throw skip.lib.NullReturnException()
    })

    constructor(secondsFromGMT: Int) : this(java.util.SimpleTimeZone(secondsFromGMT * 1000, if (secondsFromGMT == 0) "GMT" else "GMT" + (if (secondsFromGMT < 0) "-" else "+") + String.format("%02d:%02d", Math.abs(secondsFromGMT) / 3600, Math.abs(secondsFromGMT) % 3600 / 60)))

    val identifier: String get() = platformValue.id
    fun secondsFromGMT(for_: Date = Date()): Int = platformValue.getOffset(for_.millis) / 1000

    override fun equals(other: Any?): Boolean = other is TimeZone && other.platformValue.id == platformValue.id && other.platformValue.rawOffset == platformValue.rawOffset
    override fun hashCode(): Int = platformValue.id.hashCode()
    override fun toString(): String = identifier

    companion object {
        val current: TimeZone get() = TimeZone(java.util.TimeZone.getDefault())
        val gmt: TimeZone get() = TimeZone(0)
    }
}
