/*
 * Draws a centered column: a large SF Symbol in the secondary color, the title in headline font
 * with the accessibility header trait, and the description centered in the secondary color. The
 * column stretches to the full available width and is padded on all sides. LibraryView uses it for
 * its empty library, passing a Browse the Store action.
 */
package omnibus.module

import skip.lib.infinity
import skip.ui.AccessibilityTraits
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.Image
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/// An icon, a title and a description, with an optional button, for a screen with nothing to show.
internal class MyContentUnavailableView: View {
    internal val title: String
    internal val systemImage: String
    internal val description: String
    /**
     * Both actionTitle and action default to null, so callers that pass neither get a view with no
     * button.
     */
    internal val actionTitle: String?
    internal val action: (() -> Unit)?

    internal constructor(title: String, systemImage: String, description: String, actionTitle: String? = null, action: (() -> Unit)? = null) {
        this.title = title
        this.systemImage = systemImage
        this.description = description
        this.actionTitle = actionTitle
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 16.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Image(systemName = systemImage)
                        .font(Font.largeTitle)
                        .foregroundStyle(Color.secondary).Compose(composectx)
                    Text(title)
                        .accessibilityAddTraits(AccessibilityTraits.isHeader)
                        .font(Font.headline).Compose(composectx)
                    Text(description)
                        .font(Font.subheadline)
                        .foregroundStyle(Color.secondary)
                        .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                    // Copying the property into a local val lets the null check below apply to the
                    // value that is handed to Button.
                    val action = this.action
                    // The button appears only when both parts are present. A title without an
                    // action, or an action without a title, shows nothing.
                    if (actionTitle != null && action != null) {
                        Button(actionTitle, action = action).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity)
            .padding()
            .Compose(composectx)
        }
    }
}
