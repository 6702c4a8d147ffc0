/*
 * Renders search token chips and defines how any token is labelled and iconned. A genre token
 * whose text parses as a SpecialToken raw value is shown with that special token's name and icon.
 * Every other token shows its own text with an icon chosen by its type. A selected chip is filled
 * with the accent colour and shows a remove mark, but both states run the same caller action.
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

/**
 * What a token shows: a special token's display name (special tokens travel as genre tokens
 * holding the raw value), otherwise its text.
 */
internal val SearchToken.displayText: String
    get() = if (type == SearchType.genre) SpecialToken.init(rawValue = text)?.displayName ?: text else text

/**
 * Picks an SF Symbols name from the token's type; genre tokens are checked against SpecialToken
 * first.
 */
internal val SearchToken.iconName: String
    get() {
        when (type) {
            SearchType.author -> return "person"
            SearchType.series -> return "books.vertical"
            SearchType.heatLevel -> return "flame"
            SearchType.genre -> {
                // Uses the same raw-value parse as displayText, so a special token's icon and name
                // always come from the same case.
                return when (SpecialToken.init(rawValue = text)) {
                    SpecialToken.free -> "gift"
                    SpecialToken.purchased -> "checkmark.seal"
                    SpecialToken.favorites -> "heart"
                    SpecialToken.downloaded -> "arrow.down.circle"
                    // A genre whose text is not a special raw value gets the plain tag icon.
                    null -> "tag"
                }
            }
        }
    }

/// A token chip. A selected chip shows a remove mark; tapping runs the action either way.
internal class SearchTokenButton: View {
    internal val token: SearchToken
    internal val isSelected: Boolean
    internal val action: () -> Unit

    internal constructor(token: SearchToken, isSelected: Boolean, action: () -> Unit) {
        this.token = token
        this.isSelected = isSelected
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = { action() }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Image(systemName = token.iconName).font(Font.caption).Compose(composectx)
                            Text(token.displayText).font(Font.subheadline).lineLimit(1).Compose(composectx)
                            // The mark only signals that a tap removes the token; the action
                            // itself does not depend on isSelected.
                            if (isSelected) {
                                Image(systemName = "xmark.circle.fill").font(Font.caption).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .foregroundStyle(if (isSelected) Color.white else Color.primary)
                    .background(if (isSelected) Color.accentColor else Color.secondary.opacity(0.15))
                    .cornerRadius(16.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            })
            .accessibilityLabel(if (isSelected) "Remove ${token.displayText}" else token.displayText)
            .Compose(composectx)
        }
    }
}
