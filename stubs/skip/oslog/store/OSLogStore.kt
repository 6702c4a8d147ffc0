// Stand-in for the OSLog store that skip.oslog.store reads (no registry serves Skip; Android has no
// OSLog). The process's own log entries are kept in an in-process ring buffer that the logger appends
// to through OSLogStore.record.
package skip.oslog.store

import android.util.Log
import skip.foundation.Date
import skip.lib.Array
import skip.lib.RawRepresentable

/// Android's log priorities.
enum class AndroidLogLevel(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : RawRepresentable<Int> {
    verbose(Log.VERBOSE), debug(Log.DEBUG), info(Log.INFO), warn(Log.WARN), error(Log.ERROR), assert(Log.ASSERT);

    companion object {
        fun init(rawValue: Int): AndroidLogLevel? = entries.firstOrNull { it.rawValue == rawValue }
    }
}

open class OSLogEntry(val date: Date, val composedMessage: String?)

class OSLogEntryLog(date: Date, composedMessage: String?, val level: Level, val androidLevel: AndroidLogLevel, val subsystem: String?, val category: String?) : OSLogEntry(date, composedMessage) {
    enum class Level(override val rawValue: Int) : RawRepresentable<Int> {
        undefined(0), debug(1), info(2), notice(3), error(4), fault(5);
    }

    override fun toString(): String = "[$level] $subsystem/$category: $composedMessage"
}

class OSLogStore(val scope: Scope) {
    enum class Scope {
        currentProcessIdentifier
    }

    /// This process's entries, oldest first.
    fun getEntries(): Array<OSLogEntry> = synchronized(buffer) { Array(buffer.toList()) }

    companion object {
        /// How many entries the ring buffer keeps; older ones are dropped.
        const val capacity = 2000
        private val buffer = ArrayDeque<OSLogEntry>()

        /// Called by the logger for each message it writes, with the Android priority it logs at.
        fun record(priority: Int, subsystem: String, category: String, message: String) {
            val androidLevel = AndroidLogLevel.init(priority) ?: AndroidLogLevel.info
            val level = when (androidLevel) {
                AndroidLogLevel.verbose, AndroidLogLevel.debug -> OSLogEntryLog.Level.debug
                AndroidLogLevel.info -> OSLogEntryLog.Level.info
                AndroidLogLevel.warn, AndroidLogLevel.error -> OSLogEntryLog.Level.error
                AndroidLogLevel.assert -> OSLogEntryLog.Level.fault
            }
            val entry = OSLogEntryLog(Date(), message, level, androidLevel, subsystem, category)
            synchronized(buffer) {
                if (buffer.size >= capacity) buffer.removeFirst()
                buffer.addLast(entry)
            }
        }
    }
}
