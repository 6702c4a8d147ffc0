/*
 * Builds the Purchases settings screen. It lists the owned games and DLC, computed from the Games
 * and Purchases environment objects, and adds buttons to restore store purchases, sign in for web
 * purchases, open the order history and send diagnostics. Evaluate must run before body, because
 * it swaps every State for one kept across recompositions and saved state, and it reads the color
 * scheme, the authentication session, Games and Purchases from the environment. Each button passes
 * the view itself to an action object run inside a main-actor Task, so that object can reach this
 * view's state and helper methods.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import org.json.JSONArray
import org.json.JSONObject
import skip.authentication.services.WebAuthenticationSession
import skip.authentication.services.webAuthenticationSession
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.List
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// Settings → Purchases: the games and DLC the user owns, one row a game, with restore, sign-in to
/// restore web purchases, the Play order history and diagnostics for support.
internal class PurchasesView: View {
    /**
     * Set in Evaluate; being lateinit, reading it before the first Evaluate throws.
     */
    internal lateinit var colorScheme: ColorScheme
    /**
     * The environment's web authentication session, refreshed in Evaluate on every pass.
     */
    internal lateinit var webAuthenticationSession: WebAuthenticationSession

    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    /**
     * Holds the Games object fetched in Evaluate; buildPurchaseRows walks its allGames values.
     */
    internal var _games = Environment<Games>()
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    /**
     * Holds the Purchases object fetched in Evaluate. Its purchases set drives the rows, the
     * onChange rebuild and handleGameProductId.
     */
    internal var _purchases = Environment<Purchases>()

    /**
     * The stored login string. An empty value means no web account is signed in; isLoggedIn checks
     * this, and the diagnostics JSON reports it as is.
     */
    private var _login: AppStorage<String> = AppStorage("", AppStorageKeys.login)
    /**
     * The stored email, passed as the sender's email when diagnostics are posted to support.
     */
    private var _email: AppStorage<String> = AppStorage("", AppStorageKeys.email)
    internal val isLoggedIn: Boolean
        get() = !_login.wrappedValue.isEmpty

    /**
     * The cached purchase rows that body lists once loading is false. buildPurchaseRows produces
     * them.
     */
    internal var rows: Array<PurchaseRowModel>
        get() = _rows.wrappedValue.sref({ this.rows = it })
        set(newValue) {
            _rows.wrappedValue = newValue.sref()
        }
    internal var _rows: State<Array<PurchaseRowModel>> = State(arrayOf())
    /**
     * True while purchases load. Body then shows a spinner in place of the rows, and the onChange
     * handler skips rebuilding them.
     */
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) {
            _loading.wrappedValue = newValue
        }
    internal var _loading: State<Boolean> = State(false)
    /**
     * The busy flags restoring, signingIn and supportMailSending each disable their button and
     * show its spinner through actionRow.
     */
    internal var restoring: Boolean
        get() = _restoring.wrappedValue
        set(newValue) {
            _restoring.wrappedValue = newValue
        }
    internal var _restoring: State<Boolean> = State(false)
    /**
     * When a restore last finished; while it is null, the Restored line stays hidden.
     */
    internal var restoreCompletedAt: Date?
        get() = _restoreCompletedAt.wrappedValue
        set(newValue) {
            _restoreCompletedAt.wrappedValue = newValue
        }
    internal var _restoreCompletedAt: State<Date?> = State(null)
    /**
     * Each alert flag is bound to one alert in body, and dismissing the alert clears the flag
     * through its binding's setter.
     */
    internal var restoreFailureAlertPresented: Boolean
        get() = _restoreFailureAlertPresented.wrappedValue
        set(newValue) {
            _restoreFailureAlertPresented.wrappedValue = newValue
        }
    internal var _restoreFailureAlertPresented: State<Boolean> = State(false)
    internal var signingIn: Boolean
        get() = _signingIn.wrappedValue
        set(newValue) {
            _signingIn.wrappedValue = newValue
        }
    internal var _signingIn: State<Boolean> = State(false)
    internal var loginFailureAlertPresented: Boolean
        get() = _loginFailureAlertPresented.wrappedValue
        set(newValue) {
            _loginFailureAlertPresented.wrappedValue = newValue
        }
    internal var _loginFailureAlertPresented: State<Boolean> = State(false)
    internal var supportMailSending: Boolean
        get() = _supportMailSending.wrappedValue
        set(newValue) {
            _supportMailSending.wrappedValue = newValue
        }
    internal var _supportMailSending: State<Boolean> = State(false)
    /**
     * The title of the alert shown after a diagnostics send, shown whenever
     * supportMailAlertPresented is set.
     */
    internal var supportMailAlertMessage: String
        get() = _supportMailAlertMessage.wrappedValue
        set(newValue) {
            _supportMailAlertMessage.wrappedValue = newValue
        }
    internal var _supportMailAlertMessage: State<String> = State("")
    internal var supportMailAlertPresented: Boolean
        get() = _supportMailAlertPresented.wrappedValue
        set(newValue) {
            _supportMailAlertPresented.wrappedValue = newValue
        }
    internal var _supportMailAlertPresented: State<Boolean> = State(false)

    constructor() {
    }

    override fun body(): View {
        // The task modifier starts the first purchase load when the list appears. Afterwards,
        // onChange rebuilds the rows each time the owned product set changes, except during a
        // load.
        return ComposeBuilder { composectx: ComposeContext ->
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Section("Purchases") { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (loading) {
                                // While loading, a spinner takes the place of both the empty note
                                // and the rows.
                                ProgressView().Compose(composectx)
                            } else if (rows.isEmpty) {
                                // Reached only after loading ends with no owned products to list.
                                Text("No purchases yet.").foregroundStyle(Color.secondary).Compose(composectx)
                            } else {
                                // Rows are keyed by id, which buildPurchaseRows sets to the game
                                // id, so each game has one row.
                                ForEach(rows, id = { it.id }) { row -> GroupedGamePurchaseRowView(row) }.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Section("Restore") { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            actionRow("Restore Purchases", restoring) { RestorePurchasesAction(this).invoke() }.Compose(composectx)
                            // Appears only once a restore has recorded its completion time.
                            restoreCompletedAt?.let { Text("Restored ${troubleshootingDateFormat.string(from = it)}").foregroundStyle(Color.secondary).Compose(composectx) }
                            // Signing in for web purchases is offered only while no login is
                            // stored.
                            if (!isLoggedIn) {
                                actionRow("Sign In to Restore Web Purchases", signingIn) { SignInToRestoreAction(this).invoke() }.Compose(composectx)
                            }
                            // This button never passes busy, so it is never disabled and never
                            // shows a spinner.
                            actionRow("Order History", false) { OpenOrderHistoryAction().invoke() }.Compose(composectx)
                            // Shows busy, and stays disabled, while supportMailSending is set.
                            actionRow("Send Purchases Diagnostics to Support", supportMailSending) { SendPurchasesDiagnosticsAction(this).invoke() }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .navigationTitle("Purchases")
            .task { ReloadPurchasesOnMainAction(this).invoke() }
            .onChange(of = purchases.purchases) { -> if (!loading) rows = buildPurchaseRows() }
            .alert("Restore failed", isPresented = Binding({ _restoreFailureAlertPresented.wrappedValue }, { it -> _restoreFailureAlertPresented.wrappedValue = it }), actions = ::okButton)
            .alert("Sign-in failed", isPresented = Binding({ _loginFailureAlertPresented.wrappedValue }, { it -> _loginFailureAlertPresented.wrappedValue = it }), actions = ::okButton)
            .alert(supportMailAlertMessage, isPresented = Binding({ _supportMailAlertPresented.wrappedValue }, { it -> _supportMailAlertPresented.wrappedValue = it }), actions = ::okButton)
            .Compose(composectx)
        }
    }

    /**
     * An empty action is enough, since dismissing the alert resets its bound flag.
     */
    private fun okButton(): View = Button("OK") { }

    /// A button that runs its action on the main actor, with a spinner while busy.
    private fun actionRow(title: String, busy: Boolean, action: suspend () -> Unit): View {
        // Each tap starts a new main-actor Task so that the suspend action can update view state.
        // The disabled(busy) modifier below blocks further taps while busy is true.
        return Button(action = { Task(isMainActor = true) { action() } }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(title).Compose(composectx)
                        Spacer().Compose(composectx)
                        if (busy) {
                            ProgressView().Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }).disabled(busy)
    }

    /**
     * Entry points for the action objects: each one wraps this view, or the payload, in a task
     * object and invokes it.
     */
    internal suspend fun performRestorePurchases() = RestorePurchasesTask(this).invoke()

    internal suspend fun performSignInToRestore() = SignInToRestoreTask(this).invoke()

    internal suspend fun sendPurchasesDiagnosticsByMailto(json: String) = MailtoDiagnosticsAction(json).invoke()

    /**
     * Posts the diagnostics JSON as the body of a support mail with a fixed subject, using the
     * stored email.
     */
    internal suspend fun postPurchasesDiagnosticsToSupport(json: String) =
        TroubleshootingSupport.postSupportMail(email = _email.wrappedValue, subject = "Omnibus purchases diagnostics", body = json)

    /// Whether the user owns the game's product with this key.
    internal fun handleGameProductId(game: Game, productKey: String): Boolean = game.purchasedProduct(productKey, purchases.purchases)

    /// One row for each game with an owned product, sorted by title: the ad-free purchase, and the
    /// DLC bought for it (with a note when the game itself is not owned).
    internal fun buildPurchaseRows(): Array<PurchaseRowModel> {
        // The owned product keys, read once and shared across all games.
        val owned = purchases.purchases
        val rows = games.allGames.values.mapNotNull { game ->
            val hasAdfree = game.purchasedAdfree(owned)
            // A game without its own ad-free key falls back to "adfree", so that key is never
            // counted as DLC.
            val adfreeKey = game.adfree ?: "adfree"
            // A game with no product list has no DLC; each remaining key counts only if the user
            // owns it.
            val dlcKeys = (game.products ?: arrayOf()).filter { key -> key != adfreeKey && handleGameProductId(game, key) }
            // Games in which the user owns nothing get no row.
            if (!hasAdfree && dlcKeys.isEmpty) {
                return@mapNotNull null
            }
            // A game owned only through DLC gets the orphan-DLC note. For example, owned keys x
            // and y give "DLC: x, y", and each key is mapped to its store identifier for
            // dlcProductIds.
            PurchaseRowModel(id = game.gameId, gameId = game.gameId, sortingKey = game.sortingTitle, title = game.title, showOrphanDlcMessage = !hasAdfree, dlcLine = if (dlcKeys.isEmpty) null else "DLC: ${dlcKeys.joined(separator = ", ")}", hasAdfreePurchase = hasAdfree, dlcProductIds = dlcKeys.map { game.productIdentifier(it) })
        }
        // Sorted by each game's sorting title, not its display title.
        return Array(rows.sortedBy { it.sortingKey })
    }

    /// What support needs to look into a purchase problem, as JSON; null if it can't be built.
    internal fun purchasesSupportDiagnosticsJSON(): String? {
        // Any exception while building the JSON is logged and returns null, so callers must cope
        // with a missing payload.
        return try {
            // Both purchase lists are sorted so that the same state always yields the same JSON. A
            // null load time leaves that key out, because put with a null value removes the key,
            // and toString(1) indents by one space.
            JSONObject()
                .put("login", _login.wrappedValue)
                .put("purchases", JSONArray(purchases.purchases.sorted()))
                .put("webPurchases", JSONArray(purchases.purchaseOverrides.sorted()))
                .put("transactions", JSONArray(purchases.entitlementTransactions.map { JSONObject().put("id", it.supportId).put("products", JSONArray(it.products.toList())).put("finished", it.finished) }.toList()))
                .put("loadErrors", JSONArray(purchases.purchasesLoadFetchErrors.map { it.localizedDescription }.toList()))
                .put("receiptFailures", JSONArray(purchases.receiptSubmitFailures.map { "${it.element0.supportId}: ${it.element1.localizedDescription}" }.toList()))
                .put("loadFinishedAt", purchases.loadFinishedAt?.let { troubleshootingDateFormat.string(from = it) })
                .toString(1)
        } catch (error: Throwable) {
            logger.recordError(error.aserror(), "Building purchases diagnostics failed")
            null
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is swapped for one kept by rememberSaveable, so values survive recomposition
        // and saved-state restore; on the first pass the initial State is kept.
        val rememberedRows by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PurchaseRowModel>>, Any>) { mutableStateOf(_rows) }
        _rows = rememberedRows
        val rememberedLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        _loading = rememberedLoading
        val rememberedRestoring by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restoring) }
        _restoring = rememberedRestoring
        val rememberedRestoreCompletedAt by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_restoreCompletedAt) }
        _restoreCompletedAt = rememberedRestoreCompletedAt
        val rememberedRestoreFailureAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_restoreFailureAlertPresented) }
        _restoreFailureAlertPresented = rememberedRestoreFailureAlertPresented
        val rememberedSigningIn by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_signingIn) }
        _signingIn = rememberedSigningIn
        val rememberedLoginFailureAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loginFailureAlertPresented) }
        _loginFailureAlertPresented = rememberedLoginFailureAlertPresented
        val rememberedSupportMailSending by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_supportMailSending) }
        _supportMailSending = rememberedSupportMailSending
        val rememberedSupportMailAlertMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_supportMailAlertMessage) }
        _supportMailAlertMessage = rememberedSupportMailAlertMessage
        val rememberedSupportMailAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_supportMailAlertPresented) }
        _supportMailAlertPresented = rememberedSupportMailAlertPresented

        // Environment values are read again on every pass. Games and Purchases are
        // force-unwrapped, so an ancestor must provide both.
        this.colorScheme = EnvironmentValues.shared.colorScheme
        this.webAuthenticationSession = EnvironmentValues.shared.webAuthenticationSession
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        return super.Evaluate(context, options)
    }
}
