package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.sref
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * A game's detail page: header with cover, price or owned state, rating, heat level, authors and
 * series; genres; the full description; the ratings summary; similar games; and the cover art
 * full screen. Author, genre and series links open the Search tab with that token.
 */
internal class GameDetailView: View {
    internal val game: Game
    internal val onSearchToken: (SearchToken) -> Unit

    internal var navigationPath: NavigationPath
        get() = _navigationPath.wrappedValue.sref({ this.navigationPath = it })
        set(newValue) {
            _navigationPath.wrappedValue = newValue.sref()
        }
    internal var _navigationPath: Binding<NavigationPath>

    internal var navigationStateManager: NavigationStateManager
        get() = _navigationStateManager.wrappedValue
        set(newValue) {
            _navigationStateManager.wrappedValue = newValue
        }
    internal var _navigationStateManager = Environment<NavigationStateManager>()
    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    internal var _games = Environment<Games>()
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

    internal var isPresentingFullScreenImage: Boolean
        get() = _isPresentingFullScreenImage.wrappedValue
        set(newValue) {
            _isPresentingFullScreenImage.wrappedValue = newValue
        }
    internal var _isPresentingFullScreenImage: State<Boolean> = State(false)

    /// Measured width of the page, which the header lays itself out by.
    internal var containerWidth: Double
        get() = _containerWidth.wrappedValue
        set(newValue) {
            _containerWidth.wrappedValue = newValue
        }
    internal var _containerWidth: State<Double> = State(0.0)

    internal constructor(game: Game, onSearchToken: (SearchToken) -> Unit, navigationPath: Binding<NavigationPath>) {
        this.game = game.sref()
        this.onSearchToken = onSearchToken
        this._navigationPath = navigationPath
    }

    internal val purchasedEverything: Boolean
        get() = game.purchasedAdfree(purchases.purchases)

    /// Opens Search with the token: from another tab through the pending request and a tab
    /// switch, and always through the caller's onSearchToken.
    internal fun navigateToSearch(token: SearchToken) {
        if (navigationStateManager.selectedTab != AppTab.search) {
            navigationStateManager.pendingSearchRequest = token
            navigationStateManager.selectedTab = AppTab.search
        }
        onSearchToken(token)
    }

    internal fun onGameSelected(game: Game) {
        val path = navigationPath.sref()
        path.append(game)
        navigationPath = path
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    buildGameHeader().Compose(composectx)
                                    // The wide header leaves the Play and Buy buttons to the page; HeaderView holds its own.
                                    if (containerWidth >= 600.0) {
                                        PlayButton(game).Compose(composectx)
                                        BuyButton(game, PurchaseDetailView.isPurchasing(game), { PurchaseDetailView.buy(game) }, EnvironmentValues.shared.environmentObject(type = Products::class)?.getPrice(game)).Compose(composectx)
                                    }
                                    GenresView(game.genres, ::navigateToSearch).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    FullDescriptionView(game, autoExpand = false).Compose(composectx)
                                    SecondaryButtonsView(game).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    buildGameFooter().padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    val rating = gameRatings.allRatings[game.gameId] ?: GameRating.zeroRatings
                                    RatingsSummaryView(rating.average, rating.count).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(Edge.Set.horizontal, 16.0).Compose(composectx)
                            buildRelatedGames().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.vertical, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onGeometryChange(Double::class, { proxy -> proxy.size.width }, { newValue -> containerWidth = newValue })
            .navigationTitle(game.title)
            .Compose(composectx)
            if (isPresentingFullScreenImage) {
                FullScreenImageView(game.wideMenuImage) { -> isPresentingFullScreenImage = false }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// The tablet header for wide containers, HeaderView (the phone layout with PlayButton and BuyButton) for narrow ones.
    /// PlayButton, inside the header's play button, runs its own playAction.
    internal fun buildGameHeader(): View {
        val fullScreenImage = Binding({ _isPresentingFullScreenImage.wrappedValue }, { it -> _isPresentingFullScreenImage.wrappedValue = it })
        if (containerWidth >= 600.0) {
            return TabletHeaderView(game, containerWidth, ::navigateToSearch, purchasedEverything, fullScreenImage)
        }
        return HeaderView(game, containerWidth, ::navigateToSearch, purchasedEverything, PurchaseDetailView.isPurchasing(game), fullScreenImage, play = { }, buy = { PurchaseDetailView.buy(game) })
    }

    /// Release date and rounded word count, e.g. "Released 2023 Mar 7 · About 46,000 words".
    internal fun buildGameFooter(): View = Text("Released ${game.releaseDateFormatted} \u00b7 About ${String.format(java.util.Locale.US, "%,d", game.wordCountRounded)} words")
        .font(Font.footnote)
        .foregroundColor(Color.secondary)

    internal fun buildRelatedGames(): View {
        val similar = game.similarGames(in_ = games.allGames)
        return VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (!similar.isEmpty) {
                    Text("If you like ${game.title}, try")
                        .font(Font.headline)
                        .padding(Edge.Set.horizontal, 16.0)
                        .Compose(composectx)
                    ForEach(similar, id = { it.gameId }) { similarGame ->
                        Button(similarGame.title) { -> onGameSelected(similarGame) }
                    }.padding(Edge.Set.horizontal, 16.0).Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedisPresentingFullScreenImage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPresentingFullScreenImage) }
        _isPresentingFullScreenImage = rememberedisPresentingFullScreenImage
        val rememberedcontainerWidth by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_containerWidth) }
        _containerWidth = rememberedcontainerWidth

        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        return super.Evaluate(context, options)
    }
}
