/*
 * Lists receipt upload failures, one red row for each failed transaction, naming its support id
 * and products above the error's description.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.Error
import skip.lib.Tuple2
import skip.lib.sref
import skip.marketplace.PurchaseTransaction
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Text
import skip.ui.View

/// The receipts that the server did not take, each with its order and products above its error.
internal class ReceiptErrorsView: View {
    internal val failures: Array<Tuple2<PurchaseTransaction, Error>>

    constructor(failures: Array<Tuple2<PurchaseTransaction, Error>>) {
        this.failures = failures.sref()
    }

    override fun body(): View {
        // Rows are keyed by each transaction's purchase token.
        return ComposeBuilder { composectx: ComposeContext ->
            ForEach(failures, id = { it.element0.purchaseTransaction.purchaseToken }) { failure -> receiptErrorsRow(failure) }.Compose(composectx)
            ComposeResult.ok
        }
    }

    internal fun receiptErrorsRow(failure: Tuple2<PurchaseTransaction, Error>): View {
        // A transaction without a support id shows "(no id)". Its products are joined with commas,
        // giving for example "Receipt (no id) (a, b)".
        return SignInDiagnosticsRow("Receipt ${failure.element0.supportId ?: "(no id)"} (${failure.element0.products.joined(separator = ", ")})", "Error: ${failure.element1.localizedDescription}")
            .foregroundStyle(Color.red)
    }
}
