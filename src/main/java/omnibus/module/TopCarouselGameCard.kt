/*
 * Draws one game as a fixed-width carousel card. The card is a single Button whose action passes
 * the game to onNavigateToGame. Every element is sized from the width the caller supplies, so
 * cards of the same width line up across pages.
 */
package omnibus.module

import skip.lib.sref
import skip.ui.AsyncImage
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// A carousel page for a game: wide cover art, title and price line; a tap opens the game.
internal class TopCarouselGameCard: View {
    internal val game: Game
    /**
     * Sets both the card width and the image height, which is width / 1.5; a 300-point card gets a
     * 200-point image.
     */
    internal val width: Double
    internal val onNavigateToGame: (Game) -> Unit

    internal constructor(game: Game, width: Double, onNavigateToGame: (Game) -> Unit) {
        this.game = game.sref()
        this.width = width
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        // The whole card is one button labelled with the game title for accessibility, so a tap
        // anywhere on it opens the game.
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = { onNavigateToGame(game) }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            // Cover art is 3:2; the gray placeholder keeps the same frame while loading.
                            AsyncImage(url = game.wideMenuImage, content = { image ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    image.resizable().scaledToFit().Compose(composectx)
                                    ComposeResult.ok
                                }
                            }, placeholder = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Color.gray.Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                            .frame(width = width, height = width / 1.5)
                            .cornerRadius(8.0)
                            .Compose(composectx)
                            // Limited to one line so that long titles do not change the card
                            // height between pages.
                            Text(game.title)
                                .accentFont(Double.headline, MontserratWeight.semiBold)
                                .foregroundColor(Color.primary)
                                .lineLimit(1, true)
                                .Compose(composectx)
                            // Sits below the title, so the card's total height also depends on
                            // what PriceLine draws.
                            PriceLine(game).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(width = width)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .accessibilityLabel(game.title)
            .Compose(composectx)
        }
    }
}
