/*
 * Shows an "Updates" section that reports how refreshing games, ratings, prices, the game
 * service's saved games and purchase receipts turned out. Each refresh runs in its own `.task`
 * attached to the section. Each task except the receipts one stores a `Tuple2(success, error)` in
 * a `State` field that the matching row reads. The receipts task only clears a loading flag, which
 * it shares with its row through a `Binding`. `Evaluate` must run before `body`: it restores the
 * remembered state holders and fills the environment wrappers that `body` and the tasks read.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.game.services.SkipGameServices
import skip.lib.Error
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Bindable
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.Group
import skip.ui.LocalizedStringKey
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

internal class UpdatesView : View {
    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    /**
     * Empty when the view is built and assigned in `Evaluate` from `EnvironmentValues.shared`, so
     * `games` is only usable once `Evaluate` has run; the same holds for the other `Environment`
     * fields below.
     */
    internal var _games = Environment<Games>()

    internal var gameRatings: GameRatings
        get() = _gameRatings.wrappedValue
        set(newValue) {
            _gameRatings.wrappedValue = newValue
        }
    internal var _gameRatings = Environment<GameRatings>()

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

    internal var gameEventLog: GameEventLog
        get() = _gameEventLog.wrappedValue
        set(newValue) {
            _gameEventLog.wrappedValue = newValue
        }
    internal var _gameEventLog = Environment<GameEventLog>()

    internal var gameServices: SkipGameServices
        get() = _gameServices.wrappedValue
        set(newValue) {
            _gameServices.wrappedValue = newValue
        }
    /**
     * Unlike the environment objects, the game service comes straight from
     * `SkipGameServices.shared`, so `Evaluate` does not assign it.
     */
    private var _gameServices = Bindable(SkipGameServices.shared)

    /**
     * `null` means the refresh has not completed yet. `Tuple2(true, null)` records a success and
     * `Tuple2(false, error)` a thrown failure; the three result fields below follow the same
     * convention.
     */
    internal var gamesRefreshResult: Tuple2<Boolean, Error?>?
        get() = _gamesRefreshResult.wrappedValue.sref({ this.gamesRefreshResult = it })
        set(newValue) {
            _gamesRefreshResult.wrappedValue = newValue.sref()
        }
    internal var _gamesRefreshResult = State<Tuple2<Boolean, Error?>?>(initialValue = null)

    internal var ratingsRefreshResult: Tuple2<Boolean, Error?>?
        get() = _ratingsRefreshResult.wrappedValue.sref({ this.ratingsRefreshResult = it })
        set(newValue) {
            _ratingsRefreshResult.wrappedValue = newValue.sref()
        }
    internal var _ratingsRefreshResult = State<Tuple2<Boolean, Error?>?>(initialValue = null)

    internal var pricesRefreshResult: Tuple2<Boolean, Error?>?
        get() = _pricesRefreshResult.wrappedValue.sref({ this.pricesRefreshResult = it })
        set(newValue) {
            _pricesRefreshResult.wrappedValue = newValue.sref()
        }
    internal var _pricesRefreshResult = State<Tuple2<Boolean, Error?>?>(initialValue = null)

    internal var gameKitSavedGamesRefreshResult: Tuple2<Boolean, Error?>?
        get() = _gameKitSavedGamesRefreshResult.wrappedValue.sref({ this.gameKitSavedGamesRefreshResult = it })
        set(newValue) {
            _gameKitSavedGamesRefreshResult.wrappedValue = newValue.sref()
        }
    /**
     * Stays `null` for the whole run when the player is not authenticated, because the saved-games
     * task skips the attempt entirely in that case.
     */
    internal var _gameKitSavedGamesRefreshResult = State<Tuple2<Boolean, Error?>?>(initialValue = null)

    internal var betaMode: Boolean
        get() = _betaMode.wrappedValue
        set(newValue) {
            _betaMode.wrappedValue = newValue
        }
    /**
     * Persisted under `AppStorageKeys.betaMode` with a default of `false`, and passed to
     * `games.refresh` so the games refresh can depend on the beta setting.
     */
    private var _betaMode = AppStorage<Boolean>(wrappedValue = false, AppStorageKeys.betaMode)

    private var login: String
        get() = _login.wrappedValue
        set(login) {
            _login.wrappedValue = login
        }
    private var _login = AppStorage(wrappedValue = "", AppStorageKeys.login)

    internal var receiptsIsLoading: Boolean
        get() = _receiptsIsLoading.wrappedValue
        set(receiptsIsLoading) {
            _receiptsIsLoading.wrappedValue = receiptsIsLoading
        }
    /**
     * Starts `true` and is set `false` only after `loadPurchases` returns; the receipts row reads
     * and writes this same `State` through the `Binding` built in `body`.
     */
    private var _receiptsIsLoading = State(initialValue = true)

    /**
     * The arguments seed only the first composition. On later evaluations `rememberSaveable` hands
     * back the `State` objects it already holds, and these replace the fresh ones created here.
     */
    internal constructor(gamesRefreshResult: Tuple2<Boolean, Error?>? = null, ratingsRefreshResult: Tuple2<Boolean, Error?>? = null, pricesRefreshResult: Tuple2<Boolean, Error?>? = null, gameKitSavedGamesRefreshResult: Tuple2<Boolean, Error?>? = null) {
        this._gamesRefreshResult = State(initialValue = gamesRefreshResult)
        this._ratingsRefreshResult = State(initialValue = ratingsRefreshResult)
        this._pricesRefreshResult = State(initialValue = pricesRefreshResult)
        this._gameKitSavedGamesRefreshResult = State(initialValue = gameKitSavedGamesRefreshResult)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Section(Text(LocalizedStringKey("Updates"))) {
                ComposeBuilder { composectx: ComposeContext ->
                    TroubleshootingUpdateRow("Games", gamesRefreshResult) { error ->
                        ComposeBuilder { composectx: ComposeContext ->
                            LastModifiedView("Games", "games.json", error).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    TroubleshootingUpdateRow("Ratings", ratingsRefreshResult) { error ->
                        ComposeBuilder { composectx: ComposeContext ->
                            LastModifiedView("Ratings", "ratings.json", error).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    TroubleshootingUpdateRow("Prices", pricesRefreshResult) { error ->
                        ComposeBuilder { composectx: ComposeContext ->
                            PricesLastUpdatedRow(products.pricesLastFetchedAt, error).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The row title is built at runtime from the service's display name rather
                    // than from a fixed string.
                    TroubleshootingUpdateRow("${gameServices.serviceDisplayName} saved games", gameKitSavedGamesRefreshResult) { error ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Group {
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (!gameServices.isAuthenticated) {
                                        Text({
                                            val str = LocalizedStringKey.StringInterpolation(0, 0)
                                            str.appendInterpolation(gameServices.serviceDisplayName)
                                            str.appendLiteral(" saved games: Not signed in.")
                                            LocalizedStringKey(str)
                                        }()).Compose(composectx)
                                    } else if (error != null) {
                                        Text({
                                            val str = LocalizedStringKey.StringInterpolation(0, 0)
                                            str.appendLiteral("Error: ")
                                            str.appendInterpolation(error.localizedDescription)
                                            LocalizedStringKey(str)
                                        }()).foregroundStyle(Color.red).Compose(composectx)
                                    } else {
                                        // The optional chain yields `null` both when there is no
                                        // sync manager and when it has no timestamp; both cases
                                        // fall through to the "no timestamp recorded" text.
                                        val lastSynchronized = gameEventLog.gamekitSyncManager?.lastSynchronized
                                        if (lastSynchronized != null) {
                                            Text({
                                                val str = LocalizedStringKey.StringInterpolation(0, 0)
                                                str.appendInterpolation(gameServices.serviceDisplayName)
                                                str.appendLiteral(" saved games: last synchronized ")
                                                str.appendInterpolation(troubleshootingDateFormat.string(from = lastSynchronized))
                                                LocalizedStringKey(str)
                                            }()).Compose(composectx)
                                        } else {
                                            Text({
                                                val str = LocalizedStringKey.StringInterpolation(0, 0)
                                                str.appendInterpolation(gameServices.serviceDisplayName)
                                                str.appendLiteral(" saved games: sync finished (no timestamp recorded)")
                                                LocalizedStringKey(str)
                                            }()).Compose(composectx)
                                        }
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The getter and setter go directly to `_receiptsIsLoading`, so the row sees
                    // the change made by the receipts task without its own copy of the flag.
                    ReceiptsTroubleshootingRow(Binding({ _receiptsIsLoading.wrappedValue }, { it -> _receiptsIsLoading.wrappedValue = it })).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task {
                // Success is recorded only if `refresh` returns without throwing; any `Throwable`
                // is caught below and becomes a failure tuple.
                try {
                    games.refresh(betaMode)
                    gamesRefreshResult = Tuple2(true, null)
                } catch (error: Throwable) {
                    // `aserror()` turns the caught `Throwable` into the `Error` type the tuple
                    // holds, so the row's closure can read `localizedDescription` from it.
                    gamesRefreshResult = Tuple2(false, error.aserror())
                }
            }
            .task {
                try {
                    gameRatings.refresh()
                    ratingsRefreshResult = Tuple2(true, null)
                } catch (error: Throwable) {
                    ratingsRefreshResult = Tuple2(false, error.aserror())
                }
            }
            .task {
                try {
                    // The prices load receives the environment's `games` object as an argument;
                    // the outcome is recorded in `pricesRefreshResult`, and `PricesLastUpdatedRow`
                    // reads `products.pricesLastFetchedAt` alongside it.
                    products.loadProducts(games = games)
                    pricesRefreshResult = Tuple2(true, null)
                } catch (error: Throwable) {
                    pricesRefreshResult = Tuple2(false, error.aserror())
                }
            }
            .task {
                // Without authentication nothing is attempted and no tuple is written, so the row
                // keeps whatever value it started with.
                if (gameServices.isAuthenticated) {
                    try {
                        // If `gamekitSyncManager` is `null`, the call is skipped and the next line
                        // still records `Tuple2(true, null)`. The row then reaches the "sync
                        // finished (no timestamp recorded)" branch, because `lastSynchronized` is
                        // also `null` through the same chain.
                        gameEventLog.gamekitSyncManager?.fetchAndSyncSavedGames()
                        gameKitSavedGamesRefreshResult = Tuple2(true, null)
                    } catch (error: Throwable) {
                        gameKitSavedGamesRefreshResult = Tuple2(false, error.aserror())
                    }
                }
            }
            .task {
                // This call is not wrapped in try/catch and writes no result tuple; its only
                // visible effect here is clearing the loading flag once it returns.
                purchases.loadPurchases()
                receiptsIsLoading = false
            }
            .Compose(composectx)
        }
    }

    /**
     * Runs before `body` on each evaluation. It swaps each property wrapper for the one Compose
     * remembers, then fills the environment wrappers, then defers to `super.Evaluate`, which
     * builds `body` from the populated fields.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // `rememberSaveable` returns the same `State` instance across recompositions (and restores
        // it through the context's saver), so a result written by a task survives the next
        // evaluation instead of reverting to the constructor value.
        val rememberedGamesRefreshResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Tuple2<Boolean, Error?>?>, Any>) { mutableStateOf(_gamesRefreshResult) }
        _gamesRefreshResult = rememberedGamesRefreshResult
        val rememberedRatingsRefreshResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Tuple2<Boolean, Error?>?>, Any>) { mutableStateOf(_ratingsRefreshResult) }
        _ratingsRefreshResult = rememberedRatingsRefreshResult
        val rememberedPricesRefreshResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Tuple2<Boolean, Error?>?>, Any>) { mutableStateOf(_pricesRefreshResult) }
        _pricesRefreshResult = rememberedPricesRefreshResult
        val rememberedGameKitSavedGamesRefreshResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Tuple2<Boolean, Error?>?>, Any>) { mutableStateOf(_gameKitSavedGamesRefreshResult) }
        _gameKitSavedGamesRefreshResult = rememberedGameKitSavedGamesRefreshResult
        val rememberedReceiptsIsLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_receiptsIsLoading) }
        _receiptsIsLoading = rememberedReceiptsIsLoading

        // Each `!!` throws `NullPointerException` if no object of that class was placed in the
        // environment above this view, so all five objects are a precondition for showing it.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(Games::class)!!
        _gameRatings.wrappedValue = EnvironmentValues.shared.environmentObject(GameRatings::class)!!
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(Products::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(Purchases::class)!!
        _gameEventLog.wrappedValue = EnvironmentValues.shared.environmentObject(GameEventLog::class)!!

        // The `AppStorage` wrappers are remembered the same way as the `State` fields, so
        // `betaMode` and `login` keep the same holder across recompositions.
        val rememberedBetaMode by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<Boolean>, Any>) { mutableStateOf(_betaMode) }
        _betaMode = rememberedBetaMode
        val rememberedLogin by rememberSaveable(stateSaver = context.stateSaver as Saver<AppStorage<String>, Any>) { mutableStateOf(_login) }
        _login = rememberedLogin

        // By this point every wrapper has been replaced or filled, so `body` and the tasks it
        // attaches read the remembered state and the resolved environment objects.
        return super.Evaluate(context, options)
    }
}
