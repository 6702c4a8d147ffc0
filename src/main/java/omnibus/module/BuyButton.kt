/*
 * Renders the buy control for a game from a price string and a purchase flag, both owned by the
 * caller. The Purchases object from the environment decides whether the game is already ad-free,
 * in which case nothing is drawn. The title is "Remove Ads" when freeToWin is true and "Buy"
 * otherwise, with null counting as not true, followed by the price when there is one: "Buy $2.99",
 * or just "Remove Ads".
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.View

/// The detail page's buy button for the game's ad-free product, with its store price. It shows a
/// spinner while a purchase runs and nothing once the game is owned.
internal class BuyButton: View {
    internal val game: Game
    internal val isPurchasing: Boolean
    internal val buy: () -> Unit
    internal val price: String?

    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()

    internal constructor(game: Game, isPurchasing: Boolean, buy: () -> Unit, price: String?) {
        this.game = game.sref()
        this.isPurchasing = isPurchasing
        this.buy = buy
        this.price = price
    }

    /// "Buy $2.99"; a free-to-play game sells going ad-free.
    internal val title: String
        get() = (if (game.freeToWin == true) "Remove Ads" else "Buy") + (price?.let { " ${it}" } ?: "")

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (!game.purchasedAdfree(purchases.purchases)) {
                // While a purchase runs, the spinner takes the button's place, so the button
                // cannot be tapped again.
                if (isPurchasing) {
                    ProgressView().Compose(composectx)
                } else {
                    Button(title, action = buy).buttonStyle(ButtonStyle.bordered).Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Purchases must be in the environment; the !! throws otherwise.
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
