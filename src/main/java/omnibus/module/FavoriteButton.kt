/*
 * Shows a heart and a short label that reflect whether the game id has an entry in the
 * environment's FavoritesModel, and toggles that entry on tap. Evaluate must fill favoritesModel
 * from the environment before body or performToggle reads it.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.foundation.Date
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.View

/**
 * Heart button that adds the game to, or removes it from, the favourites in My Library.
 */
internal class FavoriteButton: View {
    internal val gameId: String

    internal var favoritesModel: FavoritesModel
        get() = _favoritesModel.wrappedValue
        set(newValue) {
            _favoritesModel.wrappedValue = newValue
        }
    internal var _favoritesModel = Environment<FavoritesModel>()

    internal constructor(gameId: String) {
        this.gameId = gameId
    }

    /**
     * True when the favourites map has any entry for the id, whatever its date.
     */
    internal val isFavorite: Boolean
        get() = favoritesModel.favorites[gameId] != null

    /// Favourites map each game id to the date it was added; removing deletes the entry.
    internal fun performToggle() {
        val favorites = favoritesModel.favorites.sref()
        // isFavorite is read before the map is written back, so it still shows the old state: a
        // favourite gets null, and anything else gets the current date.
        favorites[gameId] = if (isFavorite) null else Date()
        favoritesModel.favorites = favorites
    }

    internal fun makeLabelText(): String = if (isFavorite) "Remove from Favorites" else "Add to Favorites"

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = { performToggle() }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Image(systemName = if (isFavorite) "heart.fill" else "heart").Compose(composectx)
                            // The visible text says "Favorite" when the game is set. The
                            // accessibility label from makeLabelText names the action instead,
                            // "Remove from Favorites".
                            Text(if (isFavorite) "Favorite" else "Add to Favorites").font(Font.footnote).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .foregroundColor(if (isFavorite) Color.red else Color.accentColor)
            .accessibilityLabel(makeLabelText())
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The !! throws if no FavoritesModel is in the environment, so an ancestor must provide
        // one.
        _favoritesModel.wrappedValue = EnvironmentValues.shared.environmentObject(type = FavoritesModel::class)!!
        return super.Evaluate(context, options)
    }
}
