/*
 * Renders a horizontally scrolling, view-aligned strip of game cards from at most the first 15
 * entries of games, each card a button that hands its game to onNavigateToGame. Evaluate copies
 * the Products, Purchases and GameRatings environment objects and the color scheme contrast into
 * their backing fields before body runs. Body, and the discountMessage it calls for each card,
 * then read from those fields. The now date drives the free-until and sale checks. Writes to now
 * go through the MutableStruct willmutate and didmutate hooks, and scopy rebuilds the view from
 * its stored values.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.foundation.Date
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.min
import skip.lib.sref
import skip.ui.AsyncImage
import skip.ui.Axis
import skip.ui.Button
import skip.ui.Color
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyHStack
import skip.ui.Renderable
import skip.ui.ScaledMetric
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ViewAlignedScrollTargetBehavior

// Horizontally scrolling row showing up to 15 games as tappable cards
internal class SimplifiedGameGrid: View, MutableStruct {

    /**
     * Stored through sref at construction; only the first 15 entries are ever composed.
     */
    internal val games: Array<Game>
    internal val showRatings: Boolean
    /**
     * The getter returns an sref copy whose write-back closure assigns into this.now, so changes
     * made to the copy also go through the setter.
     */
    internal var now: Date = Date()
        get() = field.sref({ this.now = it })
        set(newValue) {
            // Shadows the argument so the field keeps the sref result rather than the caller's
            // instance.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    internal val onNavigateToGame: (Game) -> Unit

    /**
     * Forwards to the Environment wrapper that Evaluate fills, so it should only be read during or
     * after Evaluate.
     */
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
    internal var gameRatings: GameRatings
        get() = _gameRatings.wrappedValue
        set(newValue) {
            _gameRatings.wrappedValue = newValue
        }
    internal var _gameRatings = Environment<GameRatings>()
    /**
     * Multiplies the fixed layout sizes: at 1.0 a card is 128 wide and the row 150 tall, and at
     * 1.5 they become 192 and 225.
     */
    private val dynamicTypeScale: Double
        get() = _dynamicTypeScale.wrappedValue
    /**
     * Built in the private constructor from a plain Double, which defaults to 1.0.
     */
    private var _dynamicTypeScale: ScaledMetric<Double>
    /**
     * Assigned only in Evaluate; body reads it only when a discount badge is shown, and reading it
     * before Evaluate throws UninitializedPropertyAccessException.
     */
    private lateinit var colorSchemeContrast: ColorSchemeContrast

    /**
     * The extra dynamicTypeScale and privatep parameters keep this signature apart from the public
     * one, and let scopy pass the current scale through.
     */
    private constructor(games: Array<Game>, showRatings: Boolean, now: Date = Date(), onNavigateToGame: (Game) -> Unit, dynamicTypeScale: Double = 1.0, privatep: Nothing? = null) {
        this.games = games.sref()
        this.showRatings = showRatings
        this.now = now
        this.onNavigateToGame = onNavigateToGame
        this._dynamicTypeScale = ScaledMetric(dynamicTypeScale)
    }

    /**
     * Callers cannot set the scale, so it starts at 1.0.
     */
    constructor(games: Array<Game>, showRatings: Boolean, now: Date = Date(), onNavigateToGame: (Game) -> Unit): this(games, showRatings, now, onNavigateToGame, privatep = null) {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView(Axis.Set.horizontal) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    LazyHStack(alignment = VerticalAlignment.top) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(Array(games.prefix(15).enumerated()), id = { it.element.id }) { tupleelement ->
                                val (index, game) = tupleelement
                                // Index is the 0-based position within the 15-item prefix, and
                                // only the last shown card gets trailing padding. With 20 games,
                                // min(19, 14) gives 14. With 3 games it gives 2, so the third card
                                // gets 16 trailing.
                                ComposeBuilder { composectx: ComposeContext ->
                                    val average = gameRatings.allRatings[game.gameId]?.average ?: 0.0
                                    // A game with no entry in allRatings shows average 0.0 and
                                    // count 0.
                                    val count = gameRatings.allRatings[game.gameId]?.count ?: 0
                                    // The action captures this card's game, so each button
                                    // navigates to its own entry.
                                    Button(action = { onNavigateToGame(game) }) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            VStack(alignment = HorizontalAlignment.leading) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    AsyncImage(url = game.wideMenuImage, content = { image ->
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            image.resizable().scaledToFit().Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    }, placeholder = { ->
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Color.gray.Compose(composectx)
                                                            // Gray fills the fixed 1.5 aspect frame until the
                                                            // image loads or if it fails.
                                                            ComposeResult.ok
                                                        }
                                                    })
                                                    .cornerRadius(4.0)
                                                    .shadow(color = Color.primary.opacity(0.3), radius = 4.5, x = 0.0, y = 2.0)
                                                    .aspectRatio(1.5, contentMode = ContentMode.fit)
                                                    .frame(width = 128.0 * dynamicTypeScale)
                                                    .Compose(composectx)

                                                    // The true argument keeps room for two lines, so
                                                    // cards with one-line titles still line up their
                                                    // price rows.
                                                    Text(game.title)
                                                        .accentFont(Double.footnote, MontserratWeight.semiBold)
                                                        .foregroundColor(Color.primary)
                                                        .multilineTextAlignment(TextAlignment.leading)
                                                        .lineLimit(2, true)
                                                        .Compose(composectx)

                                                    // Owned ad-free games and free-to-win games show a label instead of a price
                                                    val purchasedAdfree = game.purchasedAdfree(purchases.purchases)
                                                    // A null price falls through to an empty label
                                                    // below.
                                                    val price = products.getPrice(game)
                                                    // Ownership wins over pricing. A purchased ad-free
                                                    // game shows "Purchased" even if freeToWin is true.
                                                    // A null freeToWin counts as false. Otherwise the
                                                    // product price appears, or nothing.
                                                    val priceText = if (purchasedAdfree) "Purchased" else if (game.freeToWin ?: false) "Free" else price ?: ""

                                                    // Zero spacing keeps the badge tight to the price;
                                                    // the badge adds its own 4-point leading padding
                                                    // instead.
                                                    HStack(alignment = VerticalAlignment.firstTextBaseline, spacing = 0.0) { ->
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Text(priceText)
                                                                .accentFont(Double.footnote, MontserratWeight.semiBold)
                                                                .foregroundColor(Color.secondary)
                                                                .Compose(composectx)
                                                            // Computed for each card at composition time using
                                                            // the stored now, so a sale ending is only reflected
                                                            // when the view recomposes.
                                                            val message = discountMessage(game)
                                                            if (message != null) {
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

                                                    // Games without a heat level show no peppers.
                                                    val heatLevel = game.heatLevel
                                                    if (heatLevel != null) {
                                                        PeppersView(heatLevel).Compose(composectx)
                                                    }
                                                    if (showRatings) {
                                                        // Passes the looked-up average and count, whether
                                                        // the game counts as new at composition time, and
                                                        // true.
                                                        RatingsView(average, count, game.isNew(), true).Compose(composectx)
                                                    }
                                                    ComposeResult.ok
                                                }
                                            }
                                            .frame(width = 128.0 * dynamicTypeScale)
                                            .padding(Edge.Set.leading, 16.0)
                                            // Only the last shown card gets trailing padding
                                            .padding(Edge.Set.trailing, if (index != min(games.count - 1, 14)) 0.0 else 16.0)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .scrollTargetLayout()
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .scrollTargetBehavior(ViewAlignedScrollTargetBehavior.viewAligned)
            .frame(height = dynamicTypeScale * 150.0)
            .Compose(composectx)
        }
    }

    /**
     * Environment reads happen here rather than in body, so each evaluation refreshes the fields
     * before super.Evaluate composes body.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The !! throws if no ancestor has supplied a Products object; the same holds for
        // Purchases and GameRatings below.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        this.colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        // Must come after the assignments above, since body and discountMessage read those fields.
        return super.Evaluate(context, options)
    }

    /**
     * Free-until takes precedence over a sale discount, and null means no badge. The !! on
     * freeUntil throws if isFreeUntil returns true while freeUntil is null.
     */
    internal fun discountMessage(game: Game): String? {
        if (game.isFreeUntil(purchases.purchases, now)) {
            return "until ${Game.discountEndFormatted(game.freeUntil!!)}"
        }
        // A discount whose percent is 25 yields "25% off".
        val discount = game.saleDiscount(purchases.purchases, now)
        if (discount != null) {
            return "${discount.percent}% off"
        }
        return null
    }

    /**
     * MutableStruct bookkeeping: no update callback and a zero mutation count until the framework
     * sets them.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy gets fresh, empty environment wrappers and an unset contrast, which its next
     * Evaluate fills.
     */
    override fun scopy(): MutableStruct = SimplifiedGameGrid(games, showRatings, now, onNavigateToGame, dynamicTypeScale)
}
