/*
 * Lays out the text column of a detail result. It reads ratings and store prices from environment
 * objects, which Evaluate fills before the body is built. The tokens property builds the chip list
 * in a fixed order, and each chip hands its token to onSearchToken. The title button runs the same
 * action that the caller gives to the cover.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Axis
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/// The text of a detail result: title, rating, the game's authors, series, genres and heat level
/// as tokens (tapping one searches for it), the short description, then price and favourite.
internal class SearchDetailResultBodyView: View {
    internal val game: Game
    internal val purchasedAdfree: Boolean
    internal val discountMessage: String?
    internal val onSearchToken: (SearchToken) -> Unit
    internal val action: () -> Unit

    /**
     * Only valid once Evaluate has stored the environment object in _products; the body reads it
     * for the price.
     */
    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()
    /**
     * Filled the same way as products; the body looks ratings up by the game's id.
     */
    internal var gameRatings: GameRatings
        get() = _gameRatings.wrappedValue
        set(newValue) {
            _gameRatings.wrappedValue = newValue
        }
    internal var _gameRatings = Environment<GameRatings>()

    internal constructor(game: Game, purchasedAdfree: Boolean, discountMessage: String?, onSearchToken: (SearchToken) -> Unit, action: () -> Unit) {
        this.game = game.sref()
        this.purchasedAdfree = purchasedAdfree
        this.discountMessage = discountMessage
        this.onSearchToken = onSearchToken
        this.action = action
    }

    /**
     * Authors first, then series, genres and heat level, in the order the game lists them.
     */
    private val tokens: Array<SearchToken>
        get() {
            // Starts from the authors in their given order; a game with no series or heat level
            // just skips those appends, so a game with two authors and one genre gives three
            // chips.
            val tokens = game.authors.map { SearchToken(it, SearchType.author) }
            game.seriesName?.let { tokens.append(SearchToken(it, SearchType.series)) }
            tokens.append(contentsOf = game.genres.map { SearchToken(it, SearchType.genre) })
            // The heat level contributes its genre text, tagged as heatLevel, so tapping it
            // searches by heat level rather than by genre.
            game.heatLevel?.let { tokens.append(SearchToken(it.genre, SearchType.heatLevel)) }
            return tokens
        }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val rating = gameRatings.allRatings[game.gameId]
            VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { action() }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(game.title)
                                .accentFont(Double.headline, MontserratWeight.bold)
                                .foregroundColor(Color.primary)
                                .multilineTextAlignment(TextAlignment.leading)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }).Compose(composectx)
                    // A rating with a zero count is hidden too, so no average is shown without
                    // votes. For example, average 3.84 with count 12 shows "★ 3.8 (12)", formatted
                    // in the default locale.
                    if (rating != null && rating.count > 0) {
                        Text("★ ${String.format("%.1f", rating.average)} (${rating.count})")
                            .font(Font.caption)
                            .foregroundStyle(Color.secondary)
                            .Compose(composectx)
                    }
                    // The chips scroll sideways instead of wrapping, so a long author list never
                    // pushes the description down.
                    ScrollView(Axis.Set.horizontal, showsIndicators = false) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(spacing = 6.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(tokens, id = { it.id }) { token ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            SearchTokenButton(token, false) { -> onSearchToken(token) }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Text(game.eightyCharDescription)
                        .font(Font.subheadline)
                        .multilineTextAlignment(TextAlignment.leading)
                        .Compose(composectx)
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            priceLine(game, purchasedAdfree, products.getPrice(game), discountMessage).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The favourite button sits outside the title button, so tapping it
                            // does not run the open action.
                            FavoriteButton(game.gameId).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // These lookups must happen before super.Evaluate builds the body; the !! throws if no
        // ancestor has put a Products or GameRatings object into the environment.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        return super.Evaluate(context, options)
    }
}
