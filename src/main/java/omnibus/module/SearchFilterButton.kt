/*
 * Renders an unselected filter chip: a button around the shared filterLabel row, tinted with the
 * primary colour on a faint secondary fill with rounded corners. The filterLabel function holds
 * the icon, text and padding that both this chip and the prominent chip use, so changing it
 * changes both.
 */
package omnibus.module

import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Text
import skip.ui.View

/// An outlined filter chip with an optional icon; SearchFilterButtonProminent is its selected form.
internal class SearchFilterButton: View {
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
                        .foregroundStyle(Color.primary)
                        .background(Color.secondary.opacity(0.15))
                        .cornerRadius(16.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }).Compose(composectx)
        }
    }
}

/**
 * Icon and title in one row, padded as a chip; shared by both filter buttons.
 */
internal fun filterLabel(title: String, systemImage: String?): View {
    return HStack(spacing = 4.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            if (systemImage != null) {
                Image(systemName = systemImage).font(Font.caption).Compose(composectx)
            }
            // A single line keeps every chip the same height; long titles are cut rather than
            // wrapped.
            Text(title).font(Font.subheadline).lineLimit(1).Compose(composectx)
            ComposeResult.ok
        }
    }
    .padding(Edge.Set.horizontal, 10.0)
    .padding(Edge.Set.vertical, 6.0)
}
