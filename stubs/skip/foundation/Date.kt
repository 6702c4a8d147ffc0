// Stand-in for the Skip framework's skip.foundation.Date (Foundation's Date over epoch seconds); no registry serves Skip.
package skip.foundation

typealias TimeInterval = Double

/** Swift's TimeInterval(x) conversion. */
fun TimeInterval(value: Number): TimeInterval = value.toDouble()

class Date : Comparable<Date> {
    /** Seconds since 1970-01-01 00:00 UTC. */
    val timeIntervalSince1970: TimeInterval

    constructor() {
        // Only millisecond resolution; Foundation's Date() keeps finer fractions of a second.
        timeIntervalSince1970 = System.currentTimeMillis() / 1000.0
    }

    constructor(timeIntervalSince1970: TimeInterval) {
        this.timeIntervalSince1970 = timeIntervalSince1970
    }

    constructor(platformValue: java.util.Date) : this(platformValue.time / 1000.0)

    val timeIntervalSinceNow: TimeInterval get() = timeIntervalSince1970 - Date().timeIntervalSince1970
    val timeIntervalSinceReferenceDate: TimeInterval get() = timeIntervalSince1970 - referenceOffset
    val platformValue: java.util.Date get() = java.util.Date(millis)
    internal val millis: Long get() = Math.round(timeIntervalSince1970 * 1000.0)

    fun timeIntervalSince(date: Date): TimeInterval = timeIntervalSince1970 - date.timeIntervalSince1970
    fun addingTimeInterval(timeInterval: TimeInterval): Date = Date(timeIntervalSince1970 + timeInterval)
    operator fun plus(timeInterval: TimeInterval): Date = addingTimeInterval(timeInterval)
    operator fun minus(timeInterval: TimeInterval): Date = addingTimeInterval(-timeInterval)

    override fun compareTo(other: Date): Int = timeIntervalSince1970.compareTo(other.timeIntervalSince1970)
    override fun equals(other: Any?): Boolean = other is Date && other.timeIntervalSince1970 == timeIntervalSince1970
    override fun hashCode(): Int = timeIntervalSince1970.hashCode()
    // Gives ISO 8601 text with a T and a Z, unlike Foundation's description, which uses a space
    // and +0000.
    override fun toString(): String = ISO8601DateFormatter().string(from = this)

    companion object {
        private const val referenceOffset = 978307200.0
        val now: Date get() = Date()
        val distantPast: Date = Date(-62135769600.0)
        val distantFuture: Date = Date(64092211200.0)
    }
}
