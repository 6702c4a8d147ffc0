package omnibus.module

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// One sign-in compatibility fact: its title above its detail.
internal class SignInDiagnosticsRow: View {
    internal val title: String
    internal val detail: String

    constructor(title: String, detail: String) {
        this.title = title
        this.detail = detail
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).font(Font.subheadline).Compose(composectx)
                    Text(detail).font(Font.caption).foregroundStyle(Color.secondary).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }
}
