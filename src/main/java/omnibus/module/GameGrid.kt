/*
 * Shows library games as rows of equal-width tiles, each a button with the game's cover and a
 * title of up to two lines. Evaluate reads the screen width before body runs. Body turns that
 * width into a column count and a tile width, splits the games into rows of that many, and gives
 * every tile the same width. gameCover is also used by LibraryHeader, so a change to it alters
 * both screens.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import skip.lib.Array
import skip.lib.sref
import skip.ui.AsyncImage
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * A game's cover art (3:2), grey until it loads.
 */
internal fun gameCover(game: Game, width: Double): View {
    // The aspect ratio and a frame height of width / 1.5 keep the grey placeholder and the loaded
    // image in the same box, so tiles don't jump when images arrive. For example, a width of 158
    // gives a height of about 105.3.
    return AsyncImage(url = game.wideMenuImage, content = { image: Image ->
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
    .aspectRatio(1.5, contentMode = ContentMode.fit)
    .frame(width = width, height = width / 1.5)
    .cornerRadius(4.0)
}

/// Library games as a grid of covers with titles, as many columns as 160 points allow (at least
/// two). Tapping a cover opens the game.
internal class GameGrid: View {
    internal val games: Array<LibraryGame>
    internal val onNavigateToGame: (Game) -> Unit
    /**
     * Stays 0 until Evaluate sets it, and body treats 0 as unknown. It is a plain field, not
     * State, so it is only read by a body that runs after Evaluate.
     */
    private var containerWidth = 0.0

    internal constructor(games: Array<LibraryGame>, onNavigateToGame: (Game) -> Unit) {
        this.games = games.sref()
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val spacing = 12.0
            // 32 points are held back from the width. Before a width is known, 360 is assumed,
            // which leaves 328.
            val available = (if (containerWidth > 0.0) containerWidth else 360.0) - 32.0
            // n columns need n×160 + (n−1)×12 ≤ available, which is n ≤ (available + 12) / 172,
            // truncated. For 328: 340/172 = 1.97 gives 1, raised to the minimum of 2. For a
            // 600-wide screen: 580/172 = 3.37 gives 3.
            val columns = maxOf(2, ((available + spacing) / (160.0 + spacing)).toInt())
            // Shares out the width left after the gaps, so tiles fill the row exactly. For 328 and
            // 2 columns: (328 − 12) / 2 = 158. With the two-column minimum, tiles can be narrower
            // than 160.
            val width = (available - spacing * (columns - 1)) / columns
            // The last row may be shorter. Its tiles keep the same width rather than stretching.
            // No games means no rows.
            val rows = games.chunked(columns)
            // Rows are identified by their first game's id. chunked never yields an empty row, so
            // first() always has an element.
            VStack(alignment = HorizontalAlignment.leading, spacing = spacing) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(rows, id = { it.first().id }) { row ->
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(alignment = VerticalAlignment.top, spacing = spacing) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (item in row) {
                                        gameItem(item.game, width).Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    /**
     * Tapping hands the caller the Game, not the LibraryGame wrapper.
     */
    private fun gameItem(game: Game, width: Double): View {
        return Button(action = { onNavigateToGame(game) }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        gameCover(game, width).Compose(composectx)
                        // The VStack's frame width holds the title to the tile width, so it wraps
                        // within the tile and is cut after two lines.
                        Text(game.title)
                            .accentFont(Double.footnote, MontserratWeight.semiBold)
                            .foregroundColor(Color.primary)
                            .multilineTextAlignment(TextAlignment.leading)
                            .lineLimit(2)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(width = width)
                .Compose(composectx)
                ComposeResult.ok
            }
        })
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // This is the whole screen's width, not the grid's own space, so the column maths assumes
        // the grid spans the screen. It must be set before super.Evaluate, which runs body.
        containerWidth = LocalConfiguration.current.screenWidthDp.toDouble()
        return super.Evaluate(context, options)
    }
}
