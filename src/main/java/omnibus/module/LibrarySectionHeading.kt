/*
 * Lays out a symbol icon tinted with the accent color, the title in the accent font, and the game
 * count in secondary text. The header trait goes on the whole row, so assistive technology treats
 * icon, title and count together as one section heading.
 */
package omnibus.module

import skip.ui.AccessibilityTraits
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Text
import skip.ui.View

/// A library section's heading: icon, title and the number of games in it.
internal class LibrarySectionHeading: View {
    internal val title: String
    internal val systemImage: String
    /**
     * Only displayed, never checked. Zero shows as "0".
     */
    internal val count: Int

    internal constructor(title: String, systemImage: String, count: Int) {
        this.title = title
        this.systemImage = systemImage
        this.count = count
    }

    override fun body(): View {
        // systemImage must be a symbol name that Image(systemName:) recognises.
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Image(systemName = systemImage).foregroundStyle(Color.accentColor).Compose(composectx)
                    Text(title).accentFont(Double.title2, MontserratWeight.semiBold).Compose(composectx)
                    // The count is inserted as bare digits, with no localisation or plural
                    // wording.
                    Text("$count").font(Font.subheadline).foregroundStyle(Color.secondary).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityAddTraits(AccessibilityTraits.isHeader)
            .Compose(composectx)
        }
    }
}
