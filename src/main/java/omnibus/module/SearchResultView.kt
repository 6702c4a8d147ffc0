/*
 * Builds the compact price row and the grid-mode result. priceLine picks one status text and may
 * add a discount badge beside it. SearchResultView wraps the cover, title, authors and price line
 * in one button and keeps the favourite button beside it. It reads Products and Purchases from the
 * environment, which Evaluate fills before the body is built, and works out the purchase state
 * itself from the purchases.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.sref
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * "Purchased", "Free" or the store price, then the gold discount badge when there is one.
 */
internal fun priceLine(game: Game, purchasedAdfree: Boolean, price: String?, discountMessage: String?): View {
    return HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 4.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(if (purchasedAdfree) "Purchased" else if (game.freeToWin ?: false) "Free" else price ?: "")
                .accentFont(Double.footnote, MontserratWeight.semiBold)
                .foregroundColor(Color.secondary)
                .Compose(composectx)
            // Once the game is purchased, a discount no longer applies, so the badge is hidden
            // even when a message is given.
            if (discountMessage != null && !purchasedAdfree) {
                Text(discountMessage)
                    .accentFont(Double.footnote, MontserratWeight.semiBold)
                    .padding(Edge.Set.horizontal, 4.0)
                    .background(Color.accentColor)
                    .foregroundColor(Color.white)
                    .cornerRadius(4.0)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}

/// A result in the grid display: cover, title, authors and price; tapping opens the game. The
/// favourite button sits beside it.
internal class SearchResultView: View {
    internal val game: Game
    internal val isCompact: Boolean
    internal val discountMessage: String?
    internal val action: () -> Unit

    /**
     * Valid only after Evaluate has stored the environment object; the body reads it for the
     * price.
     */
    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()
    /**
     * The body passes its purchases to game.purchasedAdfree to decide the price text.
     */
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()

    internal constructor(game: Game, isCompact: Boolean, discountMessage: String?, action: () -> Unit) {
        this.game = game.sref()
        this.isCompact = isCompact
        this.discountMessage = discountMessage
        this.action = action
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.top, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { action() }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack(alignment = VerticalAlignment.top, spacing = 12.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    gameCover(game, if (isCompact) 120.0 else 180.0).Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(game.title)
                                                .accentFont(Double.headline, MontserratWeight.semiBold)
                                                .foregroundColor(Color.primary)
                                                .multilineTextAlignment(TextAlignment.leading)
                                                .lineLimit(3)
                                                .Compose(composectx)
                                            Text(game.authors.joined(separator = ", "))
                                                .font(Font.caption)
                                                .foregroundStyle(Color.secondary)
                                                .lineLimit(2)
                                                .Compose(composectx)
                                            // Unlike the detail body, which receives the purchase
                                            // state from its caller, this view derives it from the
                                            // environment's purchases.
                                            priceLine(game, game.purchasedAdfree(purchases.purchases), products.getPrice(game), discountMessage).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }).Compose(composectx)
                    // The spacer pushes the favourite button to the trailing edge, outside the
                    // button, so tapping it does not open the game.
                    Spacer().Compose(composectx)
                    FavoriteButton(game.gameId).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Both lookups must happen before super.Evaluate runs the body; the !! throws if either
        // object is missing from the environment.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
