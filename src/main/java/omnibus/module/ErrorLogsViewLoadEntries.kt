package omnibus.module

import skip.lib.Array
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.filter
import skip.oslog.store.OSLogEntryLog
import skip.oslog.store.SkipOSLogStore
import skip.oslog.store.SkipOSLogStoreEntry

internal suspend fun ErrorLogsView.loadEntries() {
    isLoading = true
    try {
        val fetched: Array<SkipOSLogStoreEntry> = SkipOSLogStore.getEntries(includePrivate = true, minimumLevel = OSLogEntryLog.Level.error, subsystem = subsystem)
        // The store call already applies a minimum level and subsystem, but this keeps only
        // entries at error or fault level from this subsystem.
        entries = fetched.filter({ it: SkipOSLogStoreEntry -> (it.level == OSLogEntryLog.Level.error || it.level == OSLogEntryLog.Level.fault) && it.subsystem == subsystem })
        errorMessage = null
    } catch (error: Throwable) {
        @Suppress("NAME_SHADOWING")
        val error = error.aserror()
        // On failure the list is emptied so stale entries never show beside the error message.
        entries = arrayOf<SkipOSLogStoreEntry>()
        errorMessage = error.localizedDescription
    } finally {
        // Clear the loading flag on every exit, including errors
        isLoading = false
    }
}
