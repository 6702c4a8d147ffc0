/*
 * Builds the header of a game detail screen: cover art that opens a full-screen image, series and
 * title, authors, heat level, a ratings row with a favorite button, a full-width play button and a
 * buy row. Evaluate first reads the contrast setting and the Products and GameRatings environment
 * objects into fields, then hands off to super.Evaluate. body reads those fields and the
 * constructor arguments to build one leading-aligned vertical stack. Taps and purchases go back to
 * the caller through the play, buy and navigateToSearch closures and the
 * isPresentingFullScreenImage binding.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.AccessibilityTraits
import skip.ui.AsyncImage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ColorSchemeContrast
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Gradient
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.LinearGradient
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.View
import skip.ui.ViewThatFits

internal class HeaderView: View {
    /**
     * Assigned only in Evaluate, before super.Evaluate is called. body reads it for the play
     * button and the background, so if body ran before that assignment, the lateinit access would
     * throw.
     */
    private lateinit var colorSchemeContrast: ColorSchemeContrast

    /**
     * Backed by an Environment wrapper that Evaluate fills from the shared environment. body uses
     * it only to look up the price passed to BuyButton.
     */
    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()

    /**
     * Filled in Evaluate like products. body reads allRatings by gameId from it to get the rating
     * for the ratings row.
     */
    internal var gameRatings: GameRatings
        get() = _gameRatings.wrappedValue
        set(newValue) {
            _gameRatings.wrappedValue = newValue
        }
    internal var _gameRatings = Environment<GameRatings>()

    internal val game: Game
    internal val containerWidth: Double
    internal val navigateToSearch: (SearchToken) -> Unit
    /**
     * Only changes spacing: when false, the play button gets an 8-point bottom gap above the buy
     * row.
     */
    internal val purchasedEverything: Boolean
    internal val isPurchasing: Boolean

    /**
     * Setting this writes through the binding to state the caller owns; that is how the cover-art
     * tap asks the caller to show the full-screen image.
     */
    internal var isPresentingFullScreenImage: Boolean
        get() = _isPresentingFullScreenImage.wrappedValue
        set(newValue) {
            _isPresentingFullScreenImage.wrappedValue = newValue
        }
    internal var _isPresentingFullScreenImage: Binding<Boolean>

    internal val play: () -> Unit
    internal val buy: () -> Unit

    /**
     * Stores the caller's values as they are. The binding is kept as the wrapper itself, not its
     * current value, so later writes reach the caller.
     */
    internal constructor(game: Game, containerWidth: Double, navigateToSearch: (SearchToken) -> Unit, purchasedEverything: Boolean, isPurchasing: Boolean, isPresentingFullScreenImage: Binding<Boolean>, play: () -> Unit, buy: () -> Unit) {
        this.game = game.sref()
        this.containerWidth = containerWidth
        this.navigateToSearch = navigateToSearch
        this.purchasedEverything = purchasedEverything
        this.isPurchasing = isPurchasing
        this._isPresentingFullScreenImage = isPresentingFullScreenImage
        this.play = play
        this.buy = buy
    }

    override fun body(): View {
        // The rating is looked up by gameId, and GameRating.zeroRatings stands in when there is no
        // entry, so the ratings row always has an average and count to show.
        return ComposeBuilder { composectx: ComposeContext ->
            val rating = gameRatings.allRatings[game.gameId] ?: GameRating.zeroRatings

            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    // Large cover art area, height 2/3 of its width
                    if (containerWidth > 32.0) {
                        // Shown only when containerWidth exceeds 32, so that width is positive.
                        // Width is containerWidth minus 32 and height is two thirds of it; for
                        // example, 392 gives a 360 by 240 frame.
                        Button(action = {
                            isPresentingFullScreenImage = true
                        }, label = {
                            ComposeBuilder { composectx: ComposeContext ->
                                val width = containerWidth - 32.0
                                // The loaded image and the gray placeholder use the same frame as
                                // the outer AsyncImage, so the reserved area stays 360 by 240 in
                                // the example whether or not the image has arrived.
                                AsyncImage(url = game.wideMenuImage, content = { image: Image ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        image
                                            .resizable()
                                            .scaledToFit()
                                            .frame(width = width, height = width / 3.0 * 2.0)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }, placeholder = {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Color.gray
                                            .frame(width = width, height = width / 3.0 * 2.0)
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                })
                                .frame(width = width, height = width / 3.0 * 2.0)
                                .cornerRadius(4.0)
                                .shadow(color = Color.primary.opacity(0.3), radius = 4.5, x = 0.0, y = 2.0)
                                .padding(Edge.Set.bottom, 13.0)
                                .Compose(composectx)
                                ComposeResult.ok
                            }
                        })
                        .accessibilityLabel(LocalizedStringKey("Cover art"))
                        .Compose(composectx)
                    }

                    // The series line needs both a name and a number; if either is null, nothing
                    // is shown and the title comes right after the cover art.
                    val seriesName = game.seriesName
                    if (seriesName != null) {
                        val seriesNumber = game.seriesNumber
                        if (seriesNumber != null) {
                            GameSeriesView(seriesName, seriesNumber, navigateToSearch).Compose(composectx)
                        }
                    }

                    Text(game.title)
                        .accessibilityAddTraits(AccessibilityTraits.isHeader)
                        .accentFont(Double.headline, MontserratWeight.bold)
                        .padding(Edge.Set.vertical, 4.0)
                        .Compose(composectx)

                    // The 16-point gap goes here only when there is no heat level. Otherwise the
                    // pepper line below carries that 16-point gap, so the space before the ratings
                    // stays the same either way.
                    AuthorsView(game.authors, game.additionalContentAuthors, navigateToSearch)
                        .padding(Edge.Set.bottom, if (game.heatLevel == null) 16.0 else 0.0)
                        .Compose(composectx)

                    val heatLevel = game.heatLevel
                    if (heatLevel != null) {
                        PepperLineView(heatLevel)
                            .padding(Edge.Set.bottom, 16.0)
                            .Compose(composectx)
                    }

                    // ViewThatFits tries its three layouts in order and uses the first that fits.
                    // First comes the full rating with average and icon next to the favorite
                    // button, then a compact rating without them, and finally a vertical stack
                    // with the coming badge above the favorite button.
                    Group {
                        ComposeBuilder { composectx: ComposeContext ->
                            // See if we can fit the ratings in a single line
                            ViewThatFits {
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            RatingsView(rating.average, rating.count, game.isNew(), showAverage = true, showIcon = true).Compose(composectx)
                                            Spacer().Compose(composectx)
                                            FavoriteButton(game.gameId).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    HStack {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            RatingsView(rating.average, rating.count, game.isNew(), showAverage = false, showIcon = false).Compose(composectx)
                                            Spacer().Compose(composectx)
                                            FavoriteButton(game.gameId).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    HStack {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    RatingsView(rating.average, rating.count, game.isNew(), showComingBadge = true).Compose(composectx)
                                                    FavoriteButton(game.gameId).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.bottom, 16.0)
                    .Compose(composectx)

                    // Play button - full width
                    Button(action = {
                        play()
                    }, label = {
                        ComposeBuilder { composectx: ComposeContext ->
                            PlayButton(game).Compose(composectx)
                            // The play button fills the available width. It gets 8 points below it
                            // only when purchasedEverything is false, giving space above the buy
                            // row.
                            ComposeResult.ok
                        }
                    })
                    .foregroundStyle(Color.white)
                    .buttonStyle(ButtonStyle.borderedProminent)
                    .frame(maxWidth = Double.infinity)
                    .glassEffectHack(colorSchemeContrast)
                    .padding(Edge.Set.bottom, if (!purchasedEverything) 8.0 else 0.0)
                    .Compose(composectx)

                    // The buy row is built even when purchasedEverything is true. BuyButton
                    // receives the isPurchasing flag, the buy closure and the price Products gives
                    // for this game.
                    HStack {
                        ComposeBuilder { composectx: ComposeContext ->
                            BuyButton(game, isPurchasing, buy, products.getPrice(game)).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.bottom, 8.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .background(
                Group {
                    // With increased contrast the background is clear. Otherwise a gradient of the
                    // primary color runs from fully transparent at the top to 0.05 opacity at 60
                    // percent and 0.1 at the bottom. Negative padding spreads the background 16
                    // points past each side and 30 above the stack, the 40-point bottom padding
                    // ends it short of the stack's bottom, and it ignores the top safe area.
                    ComposeBuilder { composectx: ComposeContext ->
                        // Plain background when the user asked for increased contrast, a soft gradient otherwise
                        if (colorSchemeContrast == ColorSchemeContrast.increased) {
                            Color.clear.Compose(composectx)
                        } else {
                            LinearGradient(
                                Gradient(arrayOf(
                                    Gradient.Stop(Color.primary.opacity(0.0), 0.0),
                                    Gradient.Stop(Color.primary.opacity(0.05), 0.6),
                                    Gradient.Stop(Color.primary.opacity(0.1), 1.0)
                                )),
                                UnitPoint.top,
                                UnitPoint.bottom
                            ).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, -16.0)
                .padding(Edge.Set.top, -30.0)
                .padding(Edge.Set.bottom, 40.0)
                .ignoresSafeArea(edges = Edge.Set.top)
            )
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Runs before body is built. It fills the fields that body reads, then hands off to the base
     * implementation.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Read from the shared environment on each evaluation, so a change to the contrast setting
        // is seen the next time this view is evaluated.
        this.colorSchemeContrast = EnvironmentValues.shared.colorSchemeContrast
        // The !! means evaluation throws if no Products object is found in the environment; an
        // ancestor must supply one.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        // Same rule as products: a GameRatings object must be in the environment, or the !! throws
        // here before body is reached.
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        // Delegates only after all three fields are set, so body never reads them unassigned.
        return super.Evaluate(context, options)
    }
}
