/*
 * Shows a single troubleshooting line about store prices. A red error is shown when one is given;
 * otherwise the last fetch time, formatted with troubleshootingDateFormat; otherwise a grey note
 * that prices were never fetched.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.Error
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

/// When the store prices were last fetched, or the error of the price refresh that just ran.
internal class PricesLastUpdatedRow: View {
    internal val lastFetchedAt: Date?
    internal val error: Error?

    constructor(lastFetchedAt: Date?, error: Error?) {
        this.lastFetchedAt = lastFetchedAt
        this.error = error
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val error = this.error
            val lastFetchedAt = this.lastFetchedAt
            // The error takes precedence over the fetch time, so a failed refresh shows even when
            // an earlier fetch succeeded.
            if (error != null) {
                Text("Error: ${error.localizedDescription}").foregroundStyle(Color.red).Compose(composectx)
            } else if (lastFetchedAt != null) {
                Text("Prices: last updated ${troubleshootingDateFormat.string(from = lastFetchedAt)}").Compose(composectx)
            } else {
                Text("Prices: not fetched yet").foregroundStyle(Color.secondary).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
