/*
 * Private suspend wrappers: one sends logs to support, one reloads entries on the main actor.
 */
package omnibus.module

import skip.lib.MainActor

private suspend fun ErrorLogsView.`sendErrorLogsFromBody`() {
    sendErrorLogsToSupport()
}


private suspend fun ErrorLogsView.`loadEntriesFromBody`() = MainActor.run {
    loadEntries()
}
