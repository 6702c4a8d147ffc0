/*
 * Stacks a heading over a GameGrid for one token's games. The heading gets the token's display
 * name and the game count. Its icon comes from a genre-type SearchToken built from the token's raw
 * value. The navigation callback passes straight through to the grid.
 */
package omnibus.module

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.View

/// One section of the library (favorites, purchased or downloaded): heading and grid of games.
internal class LibrarySection: View {
    internal val token: SpecialToken
    internal val games: Array<LibraryGame>
    internal val onNavigateToGame: (Game) -> Unit

    internal constructor(token: SpecialToken, games: Array<LibraryGame>, onNavigateToGame: (Game) -> Unit) {
        this.token = token
        this.games = games.sref()
        this.onNavigateToGame = onNavigateToGame
    }

    override fun body(): View {
        // The icon isn't stored on SpecialToken. It comes from building a genre-type SearchToken
        // with the token's raw value and reading its iconName.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    LibrarySectionHeading(token.displayName, SearchToken(token.rawValue, SearchType.genre).iconName, games.count).Compose(composectx)
                    // The grid receives the same list that was counted for the heading, so the
                    // number shown matches the tiles.
                    GameGrid(games, onNavigateToGame).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
