/*
 * Shows one game's purchase detail and runs its buy and receipt-sync actions. Evaluate restores
 * the saveable State values and pulls Games, Purchases and Products from the environment before
 * body runs. body looks the game up by row.gameId. It shows a row per product id, a buy button
 * while the adfree purchase is absent, and a Receipts section when a login is stored and Play
 * transactions exist. The view's task runs refreshReceipts, which drives the loading and failure
 * state shown in that section. The purchasing set lives in the companion, so every instance sees
 * which games are mid-purchase.
 */
package omnibus.module

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.Error
import skip.lib.MainActor
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.sref
import skip.marketplace.Marketplace
import skip.marketplace.PurchaseTransaction
import skip.model.Observed
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Environment
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.List
import skip.ui.ProgressView
import skip.ui.Renderable
import skip.ui.Section
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// One game's purchases, opened from the Purchases list: each of the game's products with its Play
/// order when owned, the receipt upload for a signed-in web account, and the buy button while the
/// game is not owned.
internal class PurchaseDetailView: View {
    /**
     * Supplies gameId to find the game, and the title used for the fallback text and the
     * navigation title.
     */
    internal val row: PurchaseRowModel

    internal var games: Games
        get() = _games.wrappedValue
        set(newValue) {
            _games.wrappedValue = newValue
        }
    /**
     * Set in Evaluate from the shared environment objects on every composition, as are the
     * purchases and products wrappers.
     */
    internal var _games = Environment<Games>()
    internal var purchases: Purchases
        get() = _purchases.wrappedValue
        set(newValue) {
            _purchases.wrappedValue = newValue
        }
    internal var _purchases = Environment<Purchases>()
    internal var products: Products
        get() = _products.wrappedValue
        set(newValue) {
            _products.wrappedValue = newValue
        }
    internal var _products = Environment<Products>()

    /**
     * The default is the empty string. While empty, the Receipts section is hidden and
     * refreshReceipts returns at once.
     */
    private var _login: AppStorage<String> = AppStorage("", AppStorageKeys.login)
    internal val login: String
        get() = _login.wrappedValue

    internal var receiptLoading: Boolean
        get() = _receiptLoading.wrappedValue
        set(newValue) {
            _receiptLoading.wrappedValue = newValue
        }
    /**
     * True only while refreshReceipts is syncing; it puts a spinner in the Receipts section.
     */
    internal var _receiptLoading: State<Boolean> = State(false)
    internal var receiptSubmitFailures: Array<Tuple2<PurchaseTransaction, Error>>
        get() = _receiptSubmitFailures.wrappedValue.sref({ this.receiptSubmitFailures = it })
        set(newValue) {
            _receiptSubmitFailures.wrappedValue = newValue.sref()
        }
    /**
     * Pairs each transaction the receipt submit rejected with its error, as carried by
     * SubmitReceiptsError.FailuresCase.
     */
    internal var _receiptSubmitFailures: State<Array<Tuple2<PurchaseTransaction, Error>>> = State(arrayOf())
    internal var receiptFetchFailure: Error?
        get() = _receiptFetchFailure.wrappedValue
        set(newValue) {
            _receiptFetchFailure.wrappedValue = newValue
        }
    /**
     * Any other sync error. It is shown ahead of the submit failures.
     */
    internal var _receiptFetchFailure: State<Error?> = State(null)
    internal var purchaseFailureAlertPresented: Boolean
        get() = _purchaseFailureAlertPresented.wrappedValue
        set(newValue) {
            _purchaseFailureAlertPresented.wrappedValue = newValue
        }
    /**
     * Set when purchase returns false. The alert's binding writes it back when the alert closes.
     */
    internal var _purchaseFailureAlertPresented: State<Boolean> = State(false)

    internal constructor(row: PurchaseRowModel) {
        this.row = row
    }

    /// Null when the catalogue no longer has the game.
    internal val game: Game?
        get() = games.allGames[row.gameId]

    /// The Play purchases of the game's products.
    internal fun transactions(game: Game): Array<PurchaseTransaction> {
        // Both sides are lowercased, so "Game.AdFree" in a transaction matches the id
        // "game.adfree".
        val productIds = productIds(game).map { it.lowercased() }
        // A transaction counts when any of its products matches any of the game's product ids.
        return purchases.entitlementTransactions.filter { transaction -> transaction.products.contains { productIds.contains(it.lowercased()) } }
    }

    /// A signed-in account checks the game's Play purchases against the web account.
    internal fun needsReceiptSync(game: Game): Boolean = !transactions(game).isEmpty

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val game = this.game
            List { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (game == null) {
                        // The game is gone from the catalogue, so only the row's stored title is
                        // shown.
                        Text(row.title).Compose(composectx)
                    } else {
                        Section(game.title) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(productIds(game), id = { it }) { productId -> handleProductId(game, productId) }.Compose(composectx)
                                // Shown only while the game reports no adfree purchase in
                                // purchases.purchases.
                                if (!game.purchasedAdfree(purchases.purchases)) {
                                    // trim drops the trailing space when getPrice is null, giving
                                    // "Buy"; with "$1.99" the label reads "Buy $1.99". The button
                                    // is disabled while the companion set holds this game.
                                    Button("Buy ${products.getPrice(game) ?: ""}".trim(), action = { performPurchase(game) })
                                        .buttonStyle(ButtonStyle.bordered)
                                        .disabled(isPurchasing(game))
                                        .Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // Both conditions are needed: a non-empty login and at least one Play
                        // transaction for the game.
                        if (!login.isEmpty && needsReceiptSync(game)) {
                            Section("Receipts") { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val fetchFailure = receiptFetchFailure
                                    // Precedence is loading, then fetch error, then submit
                                    // failures, and only then the linked-account text.
                                    if (receiptLoading) {
                                        ProgressView().Compose(composectx)
                                    } else if (fetchFailure != null) {
                                        Text("Error: ${fetchFailure.localizedDescription}").foregroundStyle(Color.red).Compose(composectx)
                                    } else if (!receiptSubmitFailures.isEmpty) {
                                        ReceiptErrorsView(receiptSubmitFailures).Compose(composectx)
                                    } else {
                                        Text("Receipts are linked to ${login}.").Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }
            .navigationTitle(row.title)
            .task { refreshReceipts() }
            .alert("Purchase failed", isPresented = Binding({ _purchaseFailureAlertPresented.wrappedValue }, { it -> _purchaseFailureAlertPresented.wrappedValue = it }), actions = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("OK") { }.Compose(composectx)
                    ComposeResult.ok
                }
            })
            .Compose(composectx)
        }
    }

    /// A product's row: its name and, when owned, the Play order (or the web account) it came with.
    internal fun handleProductId(game: Game, productId: String): View {
        // Case-insensitive membership in purchases.purchases, which can be true without a Play
        // transaction for this product.
        val owned = purchases.purchases.contains { it.lowercased() == productId.lowercased() }
        // The first of the game's Play transactions that includes this product, matched
        // case-insensitively.
        val transaction = transactions(game).first { transaction -> transaction.products.contains { it.lowercased() == productId.lowercased() } }
        // Precedence: an order id (or "(no id)"), then "Purchased", then the cheapest display
        // price, then "Not purchased". An unowned product priced "$2.99" shows "$2.99". The price
        // is looked up by productId directly.
        val value = if (transaction != null) "Order ${transaction.supportId ?: "(no id)"}" else if (owned) "Purchased" else products.products[productId]?.cheapest?.displayPrice ?: "Not purchased"
        return PurchaseDetailLabeledRow(productId, value)
    }

    internal fun performPurchase(game: Game) {
        // Runs on the main actor so the alert flag is written from there.
        Task(isMainActor = true) {
            if (!purchase(game)) {
                // Only a failed or cancelled purchase raises the alert; success changes nothing
                // here.
                purchaseFailureAlertPresented = true
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is swapped for its remembered instance so values survive recomposition and
        // saved-state restore. This must happen before super.Evaluate, which runs body.
        val rememberedReceiptLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_receiptLoading) }
        _receiptLoading = rememberedReceiptLoading
        val rememberedReceiptSubmitFailures by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Tuple2<PurchaseTransaction, Error>>>, Any>) { mutableStateOf(_receiptSubmitFailures) }
        _receiptSubmitFailures = rememberedReceiptSubmitFailures
        val rememberedReceiptFetchFailure by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Error?>, Any>) { mutableStateOf(_receiptFetchFailure) }
        _receiptFetchFailure = rememberedReceiptFetchFailure
        val rememberedPurchaseFailureAlertPresented by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_purchaseFailureAlertPresented) }
        _purchaseFailureAlertPresented = rememberedPurchaseFailureAlertPresented

        // `!!` requires an ancestor to have installed these three objects in the environment.
        _games.wrappedValue = EnvironmentValues.shared.environmentObject(type = Games::class)!!
        _purchases.wrappedValue = EnvironmentValues.shared.environmentObject(type = Purchases::class)!!
        _products.wrappedValue = EnvironmentValues.shared.environmentObject(type = Products::class)!!
        return super.Evaluate(context, options)
    }

    companion object {
        /// The games whose purchase is under way; their buy buttons show a spinner meanwhile.
        private val purchasingGameIds: Observed<kotlin.collections.Set<String>> = Observed(setOf())

        /**
         * Reads the shared set, so any instance's purchase of this game counts.
         */
        internal fun isPurchasing(game: Game): Boolean = purchasingGameIds.wrappedValue.contains(game.gameId)

        /// The product keys on sale for the game, as product ids.
        internal fun productIds(game: Game): Array<String> = (game.products ?: arrayOf("adfree")).map { game.productIdentifier(it) }

        /// Buys the game's ad-free product through Play Billing. The purchase, once made, reaches
        /// Purchases through ContentView's listener for purchase updates. False when it did not go
        /// through: cancelled, or Play refused it.
        internal suspend fun purchase(game: Game): Boolean {
            // Added before the first suspension. The finally block removes it on every exit,
            // including the early return and a thrown error.
            purchasingGameIds.wrappedValue = purchasingGameIds.wrappedValue + game.gameId
            try {
                // Fetches only the adfree identifier, fresh from the marketplace rather than from
                // Products, and takes the first result.
                val product = Marketplace.current.fetchProducts(arrayOf(game.adfreeIdentifier), false).first
                if (product == null) {
                    logger.warning(LogMessage("no product ${game.adfreeIdentifier} to buy"))
                    return false
                }
                val transaction = Marketplace.current.purchase(product)
                logger.info(LogMessage("purchase ${product.id}: ${transaction?.supportId ?: "not completed"}"))
                // A null transaction means the purchase did not complete, so false.
                return transaction != null
            } catch (error: Throwable) {
                logger.recordError(error.aserror(), "Purchase of ${game.adfreeIdentifier} failed")
                return false
            } finally {
                purchasingGameIds.wrappedValue = purchasingGameIds.wrappedValue - game.gameId
            }
        }

        /// The detail page's buy action.
        internal fun buy(game: Game) {
            // The result is dropped, so unlike performPurchase a failure raises no alert.
            Task(isMainActor = true) { purchase(game) }
        }
    }
}

internal suspend fun PurchaseDetailView.refreshReceipts() {
    // The whole body runs on the main actor because it writes view state.
    MainActor.run l@{
        // Holds cleanup deferred to the finally block. It is set only once the sync actually
        // starts.
        var deferaction: (() -> Unit)? = null
        try {
            // All three are reset first so a previous run's errors don't linger.
            receiptLoading = true
            receiptSubmitFailures = arrayOf()
            receiptFetchFailure = null
            // Each early exit clears the flag itself, because deferaction is still null at that
            // point.
            if (login.isEmpty) {
                receiptLoading = false
                return@l
            }
            val game = game.sref() ?: run {
                receiptLoading = false
                return@l
            }
            if (!needsReceiptSync(game)) {
                receiptLoading = false
                return@l
            }
            // Clear the loading flag however the sync ends
            deferaction = { receiptLoading = false }

            // When Purchases picks nothing to submit for this game, web purchases are fetched
            // instead.
            val receipts = purchases.purchaseTransactionsToSubmit(game, purchases.entitlementTransactions)
            try {
                if (!receipts.isEmpty) {
                    purchases.submitReceipts(receipts)
                } else {
                    purchases.fetchWebPurchases()
                }
            } catch (error: Purchases.SubmitReceiptsError) {
                // Only the failures case fills the per-transaction list; receiptFetchFailure stays
                // null.
                when (error) {
                    is Purchases.SubmitReceiptsError.FailuresCase -> receiptSubmitFailures = error.associated0
                }
            } catch (error: Throwable) {
                // Any other error, from either call, becomes the fetch failure.
                receiptFetchFailure = error.aserror()
            }
        } finally {
            // Clears receiptLoading whether the sync succeeded or threw.
            deferaction?.invoke()
        }
    }
}
