/*
 * Wraps one OSLogEntryLog as a Swift-projectable object whose read-only properties read the
 * wrapped entry on each access.
 */
package skip.oslog.store

import skip.foundation.Date
import skip.lib.SwiftProjecting

class SkipOSLogStoreEntry: SwiftProjecting {

    /**
     * Set once by the constructor; every property getter below reads from it.
     */
    private val entry: OSLogEntryLog

    constructor(entry: OSLogEntryLog) {
        this.entry = entry
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    val androidLevel: AndroidLogLevel get() = entry.androidLevel

    val category: String? get() = entry.category

    val composedMessage: String? get() = entry.composedMessage

    val date: Date get() = entry.date

    val level: OSLogEntryLog.Level get() = entry.level

    val subsystem: String? get() = entry.subsystem

    companion object {
    }
}
