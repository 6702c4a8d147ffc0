/*
 * Shows the receipts status line in troubleshooting, from the Purchases environment object and a
 * loading flag bound by the parent. The cases are checked in order: a spinner while loading, then
 * purchase load errors, then receipt upload failures through ReceiptErrorsView, then the last
 * finished time, then a grey note that nothing has loaded yet. Evaluate must fetch Purchases
 * before body reads it.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.isEmpty
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.View

/// Troubleshooting's receipts row: the state of the last purchases load and receipt upload.
internal class ReceiptsTroubleshootingRow: View {
    internal var isLoading: Boolean
        get() = _isLoading.wrappedValue
        set(newValue) {
            _isLoading.wrappedValue = newValue
        }
    /**
     * Bound to the parent's state; this row only reads the flag.
     */
    internal var _isLoading: Binding<Boolean>
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()

    constructor(isLoading: Binding<Boolean>) {
        this._isLoading = isLoading
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val finishedAt = purchases.loadFinishedAt
            // Loading takes precedence over everything else, so earlier errors stay hidden until
            // the load ends.
            if (isLoading) {
                ProgressView().Compose(composectx)
            } else if (!purchases.purchasesLoadFetchErrors.isEmpty) {
                // Each error row is keyed by its description text.
                ForEach(purchases.purchasesLoadFetchErrors, id = { it.localizedDescription }) { error ->
                    // Not being signed in to a web account is no fault.
                    if (error is Purchases.FetchWebPurchasesError.NoLoginCookieCase) Text("Receipts: not signed in to a web account.") else Text("Error: ${error.localizedDescription}").foregroundStyle(Color.red)
                }.Compose(composectx)
            } else if (!purchases.receiptSubmitFailures.isEmpty) {
                // Upload failures appear only when the load itself reported no errors.
                ReceiptErrorsView(purchases.receiptSubmitFailures).Compose(composectx)
            } else if (finishedAt != null) {
                Text("Receipts: last submitted ${troubleshootingDateFormat.string(from = finishedAt)}").Compose(composectx)
            } else {
                Text("Receipts: not loaded yet").foregroundStyle(Color.secondary).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Force-unwrapped: an ancestor must supply Purchases, or this row crashes when composed.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
