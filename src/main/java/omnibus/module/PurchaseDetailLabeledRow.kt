package omnibus.module

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/// A purchase detail: its label on the left, its value on the right.
internal class PurchaseDetailLabeledRow: View {
    internal val label: String
    internal val value: String

    constructor(label: String, value: String) {
        this.label = label
        this.value = value
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).Compose(composectx)
                    Spacer().Compose(composectx)
                    Text(value).foregroundStyle(Color.secondary).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
