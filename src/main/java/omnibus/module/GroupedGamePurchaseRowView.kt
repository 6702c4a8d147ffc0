/*
 * Draws one PurchaseRowModel as a navigation row. It always shows the title, shows the DLC line
 * only when the model has one, and shows the fixed orphan note when the model's flag is set. The
 * row keeps no state; all it shows comes from the model, which it also passes whole to
 * PurchaseDetailView.
 */
package omnibus.module

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.NavigationLink
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// One game in the Purchases list: its title, its DLC line and, when only DLC is owned, a note
/// saying so. It opens the game's purchase details.
internal class GroupedGamePurchaseRowView: View {
    internal val row: PurchaseRowModel

    constructor(row: PurchaseRowModel) {
        this.row = row
    }

    override fun body(): View {
        // The destination is built from the same model, so the detail screen matches this row.
        return ComposeBuilder { composectx: ComposeContext ->
            NavigationLink(destination = { -> PurchaseDetailView(row) }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(row.title).Compose(composectx)
                            // A null dlcLine leaves out this caption entirely.
                            row.dlcLine?.let { Text(it).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx) }
                            if (row.showOrphanDlcMessage) {
                                // The note's text comes from the model's companion and is the same
                                // for every row. Only the flag decides whether it shows.
                                Text(PurchaseRowModel.orphanCopy).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }).Compose(composectx)
            ComposeResult.ok
        }
    }
}
