/*
 * Builds a game's detail page and runs its download-then-play flow. Evaluate first swaps each
 * State field for a rememberSaveable copy and reads the environment objects. Then body lays out
 * the page, choosing the wide or narrow header from the width that onGeometryChange measures. The
 * page's task records whether a saved game exists and starts a background download if none is
 * remembered, and startPrecache chains each new download after the previous one through
 * _precacheTask. Play starts a fresh download and hands the outcome to awaitPrecacheForPlay, while
 * play(mode) activates the cache and sets _isPlaying, which pushes ChoiceScriptView through
 * navigationDestination.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.FileManager
import skip.foundation.URL
import skip.lib.Error
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.AppStorage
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
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.NavigationPath
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.navigationDestination

/**
 * A game's detail page: header with cover, price or owned state, rating, heat level, authors and
 * series; genres; the full description; the ratings summary; similar games; and the cover art
 * full screen. Author, genre and series links open the Search tab with that token.
 */
internal class GameDetailView: View {
    internal val game: Game
    internal val onSearchToken: (SearchToken) -> Unit

    /**
     * Reads return the binding's path with a write-back callback, and writes store the path into
     * the binding, so changes reach the caller's navigation stack.
     */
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
    /**
     * Each Environment field here is filled by Evaluate on every evaluation; body and the helpers
     * read them afterwards.
     */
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
    /**
     * Both headers receive a binding to this flag, and body shows FullScreenImageView while it is
     * true.
     */
    internal var _isPresentingFullScreenImage: State<Boolean> = State(false)

    /// Measured width of the page, which the header lays itself out by.
    internal var containerWidth: Double
        get() = _containerWidth.wrappedValue
        set(newValue) {
            _containerWidth.wrappedValue = newValue
        }
    /**
     * Starts at 0, so the first layout is the narrow one until onGeometryChange reports the real
     * width.
     */
    internal var _containerWidth: State<Double> = State(0.0)

    /// Play is waiting for the download; the failure messages it shows, or keeps for a later Play.
    internal var awaitingPrecache: Boolean
        get() = _awaitingPrecache.wrappedValue
        set(newValue) {
            _awaitingPrecache.wrappedValue = newValue
        }
    internal var _awaitingPrecache: State<Boolean> = State(false)
    internal var pendingDownloadFailureMessage: String?
        get() = _pendingDownloadFailureMessage.wrappedValue
        set(newValue) {
            _pendingDownloadFailureMessage.wrappedValue = newValue
        }
    internal var _pendingDownloadFailureMessage: State<String?> = State(null)
    internal var deferredPrecacheFailureMessage: String?
        get() = _deferredPrecacheFailureMessage.wrappedValue
        set(newValue) {
            _deferredPrecacheFailureMessage.wrappedValue = newValue
        }
    internal var _deferredPrecacheFailureMessage: State<String?> = State(null)
    internal var downloadFailureMessage: String?
        get() = _downloadFailureMessage.wrappedValue
        set(newValue) {
            _downloadFailureMessage.wrappedValue = newValue
        }
    internal var _downloadFailureMessage: State<String?> = State(null)
    internal var restartingAlertPresented: Boolean
        get() = _restartingAlertPresented.wrappedValue
        set(newValue) {
            _restartingAlertPresented.wrappedValue = newValue
        }
    internal var _restartingAlertPresented: State<Boolean> = State(false)
    /**
     * True when the key-value store holds "PS<gameId>PSstate". The page's task sets it, and it
     * controls whether the Restart button appears.
     */
    internal var _hasSavedState: State<Boolean> = State(false)
    /**
     * The most recent download task. startPrecache chains onto it, and the page's task starts a
     * download only when this is null.
     */
    internal var _precacheTask: State<Task<Unit>?> = State(null)
    /**
     * Drives navigationDestination: true pushes ChoiceScriptView, and popping back sets it to
     * false through the binding.
     */
    internal var _isPlaying: State<Boolean> = State(false)
    /**
     * Kept across plays. It is passed to interstitialAdFor as the previous ad and to
     * ChoiceScriptView as a binding.
     */
    internal var _interstitialAd: State<InterstitialAd?> = State(null)
    internal val betaPassword: String
        get() = _betaPassword.wrappedValue
    internal var _betaPassword: AppStorage<String> = AppStorage("<beta-password>", AppStorageKeys.betaPassword)
    internal val keyValueStore: KeyValueStore
        get() = _keyValueStore.wrappedValue
    internal var _keyValueStore = Environment<KeyValueStore>()

    internal constructor(game: Game, onSearchToken: (SearchToken) -> Unit, navigationPath: Binding<NavigationPath>) {
        this.game = game.sref()
        this.onSearchToken = onSearchToken
        this._navigationPath = navigationPath
    }

    /**
     * True when Game.purchasedAdfree finds the game covered by the current purchases. It hides the
     * restore section and is passed to both headers.
     */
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
        // The path is edited in a local and assigned back, so the write goes through the binding's
        // setter and the caller's stack gains the game.
        val path = navigationPath.sref()
        path.append(game)
        navigationPath = path
    }

    /// Downloads the game in the background, after any download already under way.
    internal fun startPrecache(): Task<Unit> {
        // Captured before the new task is stored, so the new task waits on the task that was
        // current at call time.
        val previous = _precacheTask.wrappedValue
        // Each task awaits the previous one, downloads, then clears this game's progress. With two
        // quick calls, the second starts its download only after the first task finishes.
        return Task(isMainActor = true) { -> previous?.value(); precacheGameOnMainActor(); clearPrecacheProgress(game) }.also { _precacheTask.wrappedValue = it }
    }

    /// Play and Restart: a fresh download, then awaitPrecacheForPlay opens the game or keeps the failure to show.
    internal fun play() {
        // Guards against repeated taps while a Play is in progress.
        if (awaitingPrecache) return
        awaitingPrecache = true
        Task(isMainActor = true) { ->
            var precacheError: Error? = null
            // A failed download is caught and handed on as precacheError instead of ending the
            // task.
            try { startPrecache().value() } catch (error: Throwable) { precacheError = error.aserror() }
            val supportPath = URL.applicationSupportDirectory.path
            // Both cache folders sit under Application Support and are named by game id:
            // choicescript-waiting/<gameId> and choicescript-active/<gameId>.
            awaitPrecacheForPlay(precacheError, FileManager.default, "$supportPath/choicescript-waiting/${game.gameId}", "$supportPath/choicescript-active/${game.gameId}", ChoiceScriptMode.game)
        }
    }

    /// A finished download waits in choicescript-waiting until activate() makes it the active cache
    /// that the game screen serves; an earlier active cache still plays offline.
    internal fun play(mode: ChoiceScriptMode) {
        // When activate returns false, the message set here shows the Download failed alert and
        // the game does not open.
        if (!PrecacheController.activate(game.gameId)) {
            pendingDownloadFailureMessage = "There was a network error loading the game. Please try again later."
            return
        }
        // The ad is chosen before _isPlaying flips, so ChoiceScriptView receives it through its
        // binding when pushed.
        _interstitialAd.wrappedValue = interstitialAdFor(game, purchases, _interstitialAd.wrappedValue)
        _isPlaying.wrappedValue = true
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
                                        // Uses the same 600 threshold as buildGameHeader; if the
                                        // two differed, some widths would show the buttons twice
                                        // or not at all.
                                        Button(action = { -> play() }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext -> PlayButton(game).Compose(composectx) }
                                        }).buttonStyle(ButtonStyle.borderedProminent).Compose(composectx)
                                        // The price is null when no Products object is in the
                                        // environment, because this lookup uses ?. rather than !!.
                                        BuyButton(game, PurchaseDetailView.isPurchasing(game), { PurchaseDetailView.buy(game) }, EnvironmentValues.shared.environmentObject(type = Products::class)?.getPrice(game)).Compose(composectx)
                                    }
                                    // The restore section, for a game not owned yet.
                                    if (!purchasedEverything) {
                                        RestorePurchasesButtonView(game).Compose(composectx)
                                    }
                                    // Restart only opens the confirmation alert; the saved state
                                    // is cleared from the alert's own Restart button.
                                    if (_hasSavedState.wrappedValue) {
                                        Button("Restart") { -> restartingAlertPresented = true }.Compose(composectx)
                                    }
                                    GenresView(game.genres, ::navigateToSearch).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    FullDescriptionView(game, autoExpand = false).Compose(composectx)
                                    SecondaryButtonsView(game).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    buildGameFooter().padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    // A game with no entry in allRatings shows the zero-ratings
                                    // summary.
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
            .task { ->
                _hasSavedState.wrappedValue = keyValueStore.value("PS${game.gameId}PSstate") != null
                // The task runs when the page appears. The remembered task stops a return to the
                // page from starting a second download.
                if (_precacheTask.wrappedValue == null) startPrecache()
            }
            .alert("Restart ${game.title}?", Binding({ restartingAlertPresented }, { it -> restartingAlertPresented = it }), { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("Restart") { -> Task(isMainActor = true) { -> clearSavedGameState() } }.Compose(composectx)
                    // Cancel clears the flag directly; the alert's binding setter does the same
                    // for other dismissals.
                    Button("Cancel") { -> restartingAlertPresented = false }.Compose(composectx)
                    ComposeResult.ok
                }
            }, { -> Text("Your saved progress in this game will be lost.") })
            .alert("Download failed", Binding({ pendingDownloadFailureMessage != null }, { it -> if (!it) pendingDownloadFailureMessage = null }), { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("OK") { -> pendingDownloadFailureMessage = null }.Compose(composectx)
                    ComposeResult.ok
                }
            }, { -> Text(pendingDownloadFailureMessage ?: "") })
            .navigationDestination(isPresented = Binding({ _isPlaying.wrappedValue }, { it -> _isPlaying.wrappedValue = it })) { ->
                ChoiceScriptView(game, navigationPath = _navigationPath, interstitialAd = Binding({ _interstitialAd.wrappedValue }, { it -> _interstitialAd.wrappedValue = it }))
            }
            .Compose(composectx)
            // Composed beside the scroll view, but FullScreenImageView shows the image in its own
            // dialog. Closing it clears the flag, which removes it from the page.
            if (isPresentingFullScreenImage) {
                FullScreenImageView(game.wideMenuImage) { -> isPresentingFullScreenImage = false }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// The tablet header for wide containers, HeaderView (the phone layout with PlayButton and BuyButton) for narrow ones.
    internal fun buildGameHeader(): View {
        // Both headers receive this binding to the full-screen flag that body watches.
        val fullScreenImage = Binding({ _isPresentingFullScreenImage.wrappedValue }, { it -> _isPresentingFullScreenImage.wrappedValue = it })
        if (containerWidth >= 600.0) {
            return TabletHeaderView(game, containerWidth, ::navigateToSearch, purchasedEverything, fullScreenImage)
        }
        // The narrow header gets play and buy callbacks because the page draws its own Play and
        // Buy buttons only when wide.
        return HeaderView(game, containerWidth, ::navigateToSearch, purchasedEverything, PurchaseDetailView.isPurchasing(game), fullScreenImage, play = { -> play() }, buy = { PurchaseDetailView.buy(game) })
    }

    /// Release date and rounded word count, e.g. "Released 2023 Mar 7 · About 46,000 words".
    internal fun buildGameFooter(): View = Text("Released ${game.releaseDateFormatted} \u00b7 About ${String.format(java.util.Locale.US, "%,d", game.wordCountRounded)} words")
        .font(Font.footnote)
        .foregroundColor(Color.secondary)

    internal fun buildRelatedGames(): View {
        // Similar games are looked up in the whole catalogue from Games. When none match, the
        // VStack stays empty and no heading appears.
        val similar = game.similarGames(in_ = games.allGames)
        return VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (!similar.isEmpty) {
                    Text("If you like ${game.title}, try")
                        .font(Font.headline)
                        .padding(Edge.Set.horizontal, 16.0)
                        .Compose(composectx)
                    // Each button pushes the chosen game onto this page's navigation path through
                    // onGameSelected.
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
        // Each rememberSaveable pair replaces a State field with the remembered one. This lets
        // values such as the measured width, the pending alert text and the running download task
        // survive recomposition. The first time, the remembered object is created from the field's
        // current State.
        val rememberedisPresentingFullScreenImage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPresentingFullScreenImage) }
        _isPresentingFullScreenImage = rememberedisPresentingFullScreenImage
        val rememberedcontainerWidth by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_containerWidth) }
        _containerWidth = rememberedcontainerWidth
        val rememberedawaitingPrecache by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_awaitingPrecache) }
        _awaitingPrecache = rememberedawaitingPrecache
        val rememberedpendingDownloadFailureMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_pendingDownloadFailureMessage) }
        _pendingDownloadFailureMessage = rememberedpendingDownloadFailureMessage
        val remembereddeferredPrecacheFailureMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_deferredPrecacheFailureMessage) }
        _deferredPrecacheFailureMessage = remembereddeferredPrecacheFailureMessage
        val remembereddownloadFailureMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_downloadFailureMessage) }
        _downloadFailureMessage = remembereddownloadFailureMessage
        val rememberedrestartingAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restartingAlertPresented) }
        _restartingAlertPresented = rememberedrestartingAlertPresented
        val rememberedhasSavedState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_hasSavedState) }
        _hasSavedState = rememberedhasSavedState
        val rememberedprecacheTask by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Task<Unit>?>, Any>) { mutableStateOf(_precacheTask) }
        _precacheTask = rememberedprecacheTask
        val rememberedisPlaying by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isPlaying) }
        _isPlaying = rememberedisPlaying
        val rememberedinterstitialAd by rememberSaveable(stateSaver = context.stateSaver as Saver<State<InterstitialAd?>, Any>) { mutableStateOf(_interstitialAd) }
        _interstitialAd = rememberedinterstitialAd

        // The !! on each lookup throws if that object is missing, so an ancestor must provide all
        // five before this view is shown.
        _navigationStateManager.wrappedValue = EnvironmentValues.shared.environmentObject(type = NavigationStateManager::class)!!
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(type = GameRatings::class)!!
        _keyValueStore.wrappedValue = EnvironmentValues.shared.environmentObject(type = KeyValueStore::class)!!
        return super.Evaluate(context, options)
    }
}
