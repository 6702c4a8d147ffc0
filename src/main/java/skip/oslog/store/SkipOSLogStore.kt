/*
 * Reads the current process's log entries from OSLogStore and returns them wrapped as
 * SkipOSLogStoreEntry objects, to both suspending and callback callers. The callback variant
 * starts a Task that awaits the main getEntries and passes either the result or the error to its
 * callback. The three-argument overload forwards to the same method. Inside a detached task,
 * entries are filtered by date, level, subsystem and category, optionally reversed, then wrapped.
 */
package skip.oslog.store

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Async
import skip.lib.SwiftProjecting
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.filter
import skip.lib.sref

class SkipOSLogStore: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        // Runs getEntries in a task and reports either the result or the error to the callback
        fun callback_getEntries(reversed: Boolean, after: Date?, minimumLevel: OSLogEntryLog.Level?, inSubsystem: String?, inCategory: String?, f_return_callback: (Array<SkipOSLogStoreEntry>?, Throwable?) -> Unit) {
            Task {
                try {
                    f_return_callback(getEntries(reversed, after, minimumLevel, inSubsystem, inCategory), null)
                } catch (error: Throwable) {
                    f_return_callback(null, error)
                }
            }
        }

        /**
         * Passes only minimumLevel and subsystem; the rest take defaults: reversed order, no date
         * cutoff, no category.
         */
        suspend fun getEntries(includePrivate: Boolean, minimumLevel: OSLogEntryLog.Level?, subsystem: String?): Array<SkipOSLogStoreEntry> = getEntries(minimumLevel = minimumLevel, inSubsystem = subsystem)

        suspend fun getEntries(reversed: Boolean = true, after: Date? = null, minimumLevel: OSLogEntryLog.Level? = OSLogEntryLog.Level.notice, inSubsystem: String? = null, inCategory: String? = null): Array<SkipOSLogStoreEntry> = Async.run {
            // Async.run awaits this detached user-initiated task's value.
            Task.detached(TaskPriority.userInitiated) {
                val store = OSLogStore(OSLogStore.Scope.currentProcessIdentifier)
                // Entries that are not OSLogEntryLog are dropped.
                var entries = Array(store.getEntries().compactMap { it as? OSLogEntryLog })
                // With every criterion null, the filter pass is skipped entirely.
                if (after != null || minimumLevel != null || inSubsystem != null || inCategory != null) {
                    entries = entries.filter { log ->
                        if (after != null && log.date < after) {
                            false
                        } else if (minimumLevel != null && log.level.rawValue < minimumLevel.rawValue) {
                            // Levels compare by rawValue, so the default notice drops entries
                            // whose rawValue is lower.
                            false
                        } else if (inSubsystem != null && log.subsystem != inSubsystem) {
                            false
                        } else {
                            // Last check: the entry is kept when no category was given or it
                            // matches.
                            inCategory == null || log.category == inCategory
                        }
                    }
                }
                if (reversed) {
                    // Reverses the order the store returned.
                    entries.reverse()
                }
                entries.map { SkipOSLogStoreEntry(it) }
            }.value().sref()
        }
    }
}
