/*
 * Renders the selected counterpart of SearchFilterButton. It uses the same filterLabel row and
 * corner radius, but white text on the accent colour, and adds ", selected" to the title for
 * accessibility. Its tap runs the caller's action unchanged; the caller decides what selecting or
 * deselecting means.
 */
package omnibus.module

import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/// The selected form of SearchFilterButton: filled with the accent colour.
internal class SearchFilterButtonProminent: View {
    internal val title: String
    internal val systemImage: String?
    internal val action: () -> Unit

    internal constructor(title: String, systemImage: String? = null, action: () -> Unit) {
        this.title = title
        this.systemImage = systemImage
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = { action() }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    filterLabel(title, systemImage)
                        .foregroundStyle(Color.white)
                        .background(Color.accentColor)
                        .cornerRadius(16.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .accessibilityLabel("$title, selected")
            .Compose(composectx)
        }
    }
}
