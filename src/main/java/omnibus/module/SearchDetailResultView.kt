/*
 * Lays out one detail-mode result: a cover button, then the text body. In compact mode the two are
 * stacked vertically; otherwise they sit side by side with their tops aligned. The cover and the
 * body's title both run the same action, and everything else the body needs is passed straight
 * through.
 */
package omnibus.module

import skip.lib.sref
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/// A result in the detail display: the cover (above the text when compact, beside it otherwise)
/// and SearchDetailResultBodyView. Tapping the cover opens the game.
internal class SearchDetailResultView: View {
    internal val game: Game
    internal val purchasedAdfree: Boolean
    internal val isCompact: Boolean
    internal val discountMessage: String?
    internal val onSearchToken: (SearchToken) -> Unit
    internal val action: () -> Unit

    internal constructor(game: Game, purchasedAdfree: Boolean, isCompact: Boolean, discountMessage: String?, onSearchToken: (SearchToken) -> Unit, action: () -> Unit) {
        this.game = game.sref()
        this.purchasedAdfree = purchasedAdfree
        this.isCompact = isCompact
        this.discountMessage = discountMessage
        this.onSearchToken = onSearchToken
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val cover = Button(action = { action() }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    gameCover(game, if (isCompact) 300.0 else 240.0).Compose(composectx)
                    ComposeResult.ok
                }
            }).accessibilityLabel(game.title)
            // Receives the same action as the cover, so the cover and the title open the same
            // destination.
            val body = SearchDetailResultBodyView(game, purchasedAdfree, discountMessage, onSearchToken, action)
            // Only the stack direction and spacing differ between the branches; both add 8 points
            // of vertical padding.
            if (isCompact) {
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        cover.Compose(composectx)
                        body.Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 8.0).Compose(composectx)
            } else {
                HStack(alignment = VerticalAlignment.top, spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        cover.Compose(composectx)
                        body.Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 8.0).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
