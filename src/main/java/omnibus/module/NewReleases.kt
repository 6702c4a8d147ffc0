/*
 * Shows a SectionHeader tied to SortOrder.releaseDate, then rows for the first five entries of
 * games in the order the caller gave. No sorting happens here, so the caller decides which games
 * count as newest. Each row is a button that calls onNavigateToGame with its game. A row shows the
 * game's wide menu image in a 96 by 64 frame with a gray placeholder while it loads, then the
 * title, the formatted release date and a PriceLine.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.AsyncImage
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The "New Releases" section: a header with "View all" and the five newest games as rows.
internal class NewReleases: View {
    /**
     * The array is copied with sref at construction, so the rows follow the list as it was passed
     * in.
     */
    internal val games: Array<Game>
    internal val onNavigateToGame: (Game) -> Unit

    internal constructor(games: Array<Game>, onNavigateToGame: (Game) -> Unit) {
        this.games = games.sref()
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    SectionHeader("New Releases", SortOrder.releaseDate).Compose(composectx)
                    // prefix(5) caps the row count without failing on short lists. Three games
                    // give three rows, and twelve give the first five.
                    ForEach(Array(games.prefix(5))) { game ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { onNavigateToGame(game) }) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 12.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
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
                                            .frame(width = 96.0, height = 64.0)
                                            .cornerRadius(4.0)
                                            .Compose(composectx)
                                            // Spacing of 2 keeps the title, date and price closely
                                            // stacked beside the image.
                                            VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text(game.title)
                                                        .accentFont(Double.subheadline, MontserratWeight.semiBold)
                                                        .foregroundColor(Color.primary)
                                                        .lineLimit(2, false)
                                                        .Compose(composectx)
                                                    // The date uses the footnote size in the secondary
                                                    // color, so it reads below the semibold title.
                                                    Text(game.releaseDateFormatted)
                                                        .accentFont(Double.footnote, MontserratWeight.regular)
                                                        .foregroundColor(Color.secondary)
                                                        .Compose(composectx)
                                                    // PriceLine receives the whole game and works out
                                                    // the price text itself.
                                                    PriceLine(game).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            // The spacer pushes the image and text column to the
                                            // leading edge of the row.
                                            Spacer().Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.horizontal, 16.0)
                                    .padding(Edge.Set.vertical, 6.0)
                                    .Compose(composectx)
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
}
