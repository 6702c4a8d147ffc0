/*
 * Shows the last played game: a heading, its cover, its title and a Continue button. Both the
 * cover and Continue call onNavigateToGame with the same game. As in GameGrid, Evaluate records
 * the screen width before body sizes the cover from it.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import skip.lib.sref
import skip.ui.AccessibilityTraits
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The last played game: its cover and title, and a button that opens it.
internal class LibraryHeader: View {
    internal val game: Game
    internal val onNavigateToGame: (Game) -> Unit
    /**
     * 0 until Evaluate sets it. Body reads 0 as unknown and falls back to a fixed width.
     */
    private var containerWidth = 0.0

    internal constructor(game: Game, onNavigateToGame: (Game) -> Unit) {
        this.game = game.sref()
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        // The cover width is the screen width minus 32, or 328 before the width is known, capped
        // at 480. A 411-wide screen gives 379, with gameCover making the cover about 252.7 high.
        // An 800-wide screen gives 480.
        return ComposeBuilder { composectx: ComposeContext ->
            val width = minOf(if (containerWidth > 0.0) containerWidth - 32.0 else 328.0, 480.0)
            VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(LocalizedStringKey("Last Played"))
                        .accessibilityAddTraits(AccessibilityTraits.isHeader)
                        .font(Font.subheadline)
                        .foregroundStyle(Color.secondary)
                        .Compose(composectx)
                    // The cover shows no text, so its button is labelled with the game's title for
                    // accessibility.
                    Button(action = { onNavigateToGame(game) }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            gameCover(game, width).Compose(composectx)
                            ComposeResult.ok
                        }
                    }).accessibilityLabel(game.title).Compose(composectx)
                    Text(game.title)
                        .accentFont(Double.headline, MontserratWeight.bold)
                        .Compose(composectx)
                    // Does the same as tapping the cover, with a visible label.
                    Button(LocalizedStringKey("Continue"), action = { onNavigateToGame(game) })
                        .buttonStyle(ButtonStyle.borderedProminent)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Must be set before super.Evaluate, which runs body.
        containerWidth = LocalConfiguration.current.screenWidthDp.toDouble()
        return super.Evaluate(context, options)
    }
}
