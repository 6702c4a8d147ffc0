/*
 * Draws a button whose whole label area is a rounded, coloured block with white text and icon, and
 * calls action on tap.
 */
package omnibus.module

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Label
import skip.ui.View

/// A full-width button with its label on a coloured background, as the detail page's secondary
/// buttons are drawn.
internal class ColorButtonView: View {
    internal val title: String
    internal val systemImage: String
    internal val color: Color
    internal val action: () -> Unit

    internal constructor(title: String, systemImage: String, color: Color, action: () -> Unit) {
        this.title = title
        this.systemImage = systemImage
        this.color = color
        this.action = action
    }

    override fun body(): View {
        // The plain style stops the button from adding its own tint, so the label's colours show
        // as set. Padding and the infinite max width come before background, so the colour fills
        // the padded, full-width frame, and cornerRadius then rounds that block.
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = action, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Label(title, systemImage = systemImage)
                        .foregroundColor(Color.white)
                        .padding(12.0)
                        .frame(maxWidth = Double.POSITIVE_INFINITY)
                        .background(color)
                        .cornerRadius(8.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(composectx)
        }
    }
}
