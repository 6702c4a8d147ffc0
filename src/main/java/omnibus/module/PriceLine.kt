/*
 * Shows a game's price on one baseline-aligned row. It reads owned products from the Purchases
 * environment object and store prices from Products. Evaluate fetches both objects and the
 * contrast setting before body runs, so body and discountMessage can read them. The price text is
 * chosen first, and discountMessage may then add a gold badge beside it for a free-until offer or
 * a sale, judged at the time held in now.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.foundation.Date
import skip.lib.sref
import skip.ui.Color
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.VerticalAlignment
import skip.ui.View

/// A game's price ("Purchased", "Free" or the store price) with a gold badge for a sale or a
/// free-until offer.
internal class PriceLine: View {
    internal val game: Game
    /**
     * The moment that offers and sales are checked against. It defaults to the time the view was
     * created, not to the time of each redraw.
     */
    internal var now: Date

    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()
    /**
     * Set in Evaluate and read by body for the badge's gold colour; being lateinit, reading it
     * before Evaluate throws.
     */
    private lateinit var colorSchemeContrast: ColorSchemeContrast

    internal constructor(game: Game, now: Date = Date()) {
        this.game = game.sref()
        this.now = now.sref()
    }

    override fun body(): View {
        // A freeToWin of null counts as not free. A game with no store price gets empty text, so
        // the row still shows any badge.
        return ComposeBuilder { composectx: ComposeContext ->
            // Same precedence as the store rows: Purchased, then Free, then the price.
            val priceText = if (game.purchasedAdfree(purchases.purchases)) "Purchased" else if (game.freeToWin ?: false) "Free" else products.getPrice(game) ?: ""
            // Zero spacing with first-text-baseline alignment lines the badge text up with the
            // price; the badge's own leading padding makes the gap.
            HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(priceText)
                        .accentFont(Double.footnote, MontserratWeight.semiBold)
                        .foregroundColor(Color.secondary)
                        .Compose(composectx)
                    // Computed on every body pass, so a change in purchases or in now changes the
                    // badge on the next redraw.
                    val message = discountMessage()
                    if (message != null) {
                        // The horizontal padding sits inside the gold fill and gives the text
                        // room. The later leading padding sits outside the fill and spaces the
                        // badge from the price.
                        Text(message)
                            .accentFont(Double.footnote, MontserratWeight.semiBold)
                            .padding(Edge.Set.horizontal, 4.0)
                            .background(Color.goldAccent(colorSchemeContrast))
                            .foregroundColor(Color.white)
                            .cornerRadius(4.0)
                            .padding(Edge.Set.leading, 4.0)
                            .Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Force-unwrapped: an ancestor must provide both Products and Purchases, or composing this
        // view crashes.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        this.colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        return super.Evaluate(context, options)
    }

    /**
     * A free-until offer wins over a sale; null means no badge.
     */
    internal fun discountMessage(): String? {
        // Checked before the sale, so a game that is free until a date shows that date even if a
        // sale also applies. The force unwrap needs freeUntil to be set whenever isFreeUntil
        // returns true.
        if (game.isFreeUntil(purchases.purchases, now)) {
            return "until ${Game.discountEndFormatted(game.freeUntil!!)}"
        }
        // With no sale, the result is null and no badge appears; a sale whose percent is 25 gives
        // "25% off".
        val discount = game.saleDiscount(purchases.purchases, now) ?: return null
        return "${discount.percent}% off"
    }
}
