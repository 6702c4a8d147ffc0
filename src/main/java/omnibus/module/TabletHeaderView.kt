/*
 * Builds the detail-page header for one game from the constructor values and two environment
 * objects: Products for the price and GameRatings for the rating. Evaluate loads both before
 * super.Evaluate builds the body, so priceText and details() can read them. body picks a
 * side-by-side or stacked arrangement from containerWidth and composes the same coverImage() and
 * details() parts in either case. Tapping the cover only writes true through the
 * isPresentingFullScreenImage binding, so the parent that owns that flag decides what appears.
 * Series and author taps are forwarded through navigateToSearch.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import skip.lib.sref
import skip.ui.AccessibilityTraits
import skip.ui.AsyncImage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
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
import skip.ui.Image
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Header of the detail page without the play and buy buttons: cover art (tap for full screen),
 * series, title, authors, heat level, rating with the favourite button, and the price or owned
 * state. Wide containers put the cover beside the text, narrow ones above it.
 */
internal class TabletHeaderView: View {
    /**
     * Reads the Environment wrapper, which is valid only after Evaluate has set it.
     */
    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()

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
     * When true, the price line shows "Purchased" in a dimmed colour and Products is not
     * consulted.
     */
    internal val purchasedEverything: Boolean

    internal var isPresentingFullScreenImage: Boolean
        get() = _isPresentingFullScreenImage.wrappedValue
        set(newValue) {
            _isPresentingFullScreenImage.wrappedValue = newValue
        }
    /**
     * A binding, not local state: writing it changes the flag the parent owns.
     */
    internal var _isPresentingFullScreenImage: Binding<Boolean>

    internal constructor(game: Game, containerWidth: Double, navigateToSearch: (SearchToken) -> Unit, purchasedEverything: Boolean, isPresentingFullScreenImage: Binding<Boolean>) {
        this.game = game.sref()
        this.containerWidth = containerWidth
        this.navigateToSearch = navigateToSearch
        this.purchasedEverything = purchasedEverything
        this._isPresentingFullScreenImage = isPresentingFullScreenImage
    }

    /**
     * The cut-off is inclusive: a 600-point container is wide, and 599 is narrow.
     */
    internal val isWide: Boolean
        get() = containerWidth >= 600.0

    /// Cover width: 40% of the row when wide, the full width less the margins otherwise.
    internal val coverWidth: Double
        get() = if (isWide) (containerWidth - 48.0) * 0.4 else maxOf(containerWidth - 32.0, 0.0)

    /// "Purchased" once everything is owned, otherwise the store price when it is known.
    internal val priceText: String?
        get() = if (purchasedEverything) "Purchased" else products.getPrice(game)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isWide) {
                // The trailing Spacer pushes the cover and details to the leading edge instead of
                // spreading them across the row.
                HStack(alignment = VerticalAlignment.top, spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        coverImage().Compose(composectx)
                        details().Compose(composectx)
                        Spacer().Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
            } else {
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        coverImage().padding(Edge.Set.bottom, 13.0).Compose(composectx)
                        details().Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Cover art at 3:2; the gray placeholder has the same size so loading does not move the layout.
    private fun coverImage(): View {
        // Read once so every frame below uses the same size. A container of 800 is wide and gives
        // (800 - 48) × 0.4 = 300.8 by 200.5. A container of 375 is narrow and gives 343 by about
        // 228.7. Below 32 the width clamps to 0.
        val width = coverWidth
        // The plain style keeps the artwork from being tinted as a button. The action only sets
        // the binding.
        return Button(action = { isPresentingFullScreenImage = true }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                AsyncImage(url = game.wideMenuImage, content = { image: Image ->
                    ComposeBuilder { composectx: ComposeContext ->
                        image.resizable().scaledToFit().frame(width = width, height = width / 3.0 * 2.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }, placeholder = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Color.gray.frame(width = width, height = width / 3.0 * 2.0).Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .frame(width = width, height = width / 3.0 * 2.0)
                .cornerRadius(4.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
        .accessibilityLabel(LocalizedStringKey("Cover art"))
    }

    private fun details(): View {
        // A game with no rating entry falls back to zeroRatings, so RatingsView always receives an
        // average and a count.
        val rating = gameRatings.allRatings[game.gameId] ?: GameRating.zeroRatings
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                val seriesName = game.seriesName
                val seriesNumber = game.seriesNumber
                // The series line appears only when both the name and the number are present.
                if (seriesName != null && seriesNumber != null) {
                    GameSeriesView(seriesName, seriesNumber, navigateToSearch).Compose(composectx)
                }
                Text(game.title)
                    .accessibilityAddTraits(AccessibilityTraits.isHeader)
                    .font(Font.title2)
                    .padding(Edge.Set.vertical, 4.0)
                    .Compose(composectx)
                AuthorsView(game.authors, game.additionalContentAuthors, navigateToSearch)
                    .padding(Edge.Set.bottom, 8.0)
                    .Compose(composectx)
                val heatLevel = game.heatLevel
                // The pepper line is drawn only when the game has a heat level.
                if (heatLevel != null) {
                    PepperLineView(heatLevel).padding(Edge.Set.bottom, 8.0).Compose(composectx)
                }
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        RatingsView(rating.average, rating.count, game.isNew()).Compose(composectx)
                        Spacer().Compose(composectx)
                        FavoriteButton(game.gameId).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.bottom, 8.0).Compose(composectx)
                // Null when nothing is purchased and the store has no price, in which case the
                // price row is left out.
                val price = priceText
                if (price != null) {
                    Text(price)
                        .font(Font.headline)
                        .foregroundColor(if (purchasedEverything) Color.secondary else Color.primary)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Both !! calls require ancestors to have supplied these objects, and this throws
        // otherwise. They must run before super.Evaluate so body can read them.
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        return super.Evaluate(context, options)
    }
}
