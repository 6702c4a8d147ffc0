package omnibus.module

import skip.foundation.Date
import skip.foundation.LocalizedError
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Error
import skip.lib.MainActor
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.setOf
import skip.lib.sref
import skip.marketplace.PurchaseTransaction
import skip.model.Observable
import skip.model.Observed

/// The transaction ID, or null when it is missing or empty
val PurchaseTransaction.supportId: String?
    get() {
        // An empty id is treated the same as a missing one.
        val id = this.id
        if (id != null && !id.isEmpty) {
            return id
        }
        return null
    }

/// What the user owns: Play Billing entitlements, the web account's purchases (`purchaseOverrides`)
/// and what the older app had recorded, plus the state of the last load and receipt upload.
class Purchases: Observable {
    internal val games: Games

    internal var appStorePurchases: Set<String>
        get() = _appStorePurchases.wrappedValue.sref({ this.appStorePurchases = it })
        set(newValue) {
            _appStorePurchases.wrappedValue = newValue.sref()
        }
    internal var _appStorePurchases: Observed<Set<String>> = Observed(setOf())

    /// Never filled on Android.
    internal var icloudPurchases: Set<String>
        get() = _icloudPurchases.wrappedValue.sref({ this.icloudPurchases = it })
        set(newValue) {
            _icloudPurchases.wrappedValue = newValue.sref()
        }
    internal var _icloudPurchases: Observed<Set<String>> = Observed(setOf())

    /// Lowercased product IDs granted outside Play Billing, replaced by every web account fetch.
    internal var purchaseOverrides: Set<String>
        get() = _purchaseOverrides.wrappedValue.sref({ this.purchaseOverrides = it })
        set(newValue) {
            _purchaseOverrides.wrappedValue = newValue.sref()
        }
    internal var _purchaseOverrides: Observed<Set<String>> = Observed(setOf())

    /// Overrides carried over from the older app, kept in UserDefaults so web fetches don't drop them.
    internal var legacyPurchaseOverrides: Set<String>
        get() = _legacyPurchaseOverrides.wrappedValue.sref({ this.legacyPurchaseOverrides = it })
        set(newValue) {
            _legacyPurchaseOverrides.wrappedValue = newValue.sref()
            UserDefaults.standard.set(newValue.joined(separator = " "), forKey = legacyOverridesKey)
        }
    internal var _legacyPurchaseOverrides: Observed<Set<String>>

    internal var entitlementTransactions: Array<PurchaseTransaction>
        get() = _entitlementTransactions.wrappedValue.sref({ this.entitlementTransactions = it })
        set(newValue) {
            _entitlementTransactions.wrappedValue = newValue.sref()
        }
    internal var _entitlementTransactions: Observed<Array<PurchaseTransaction>> = Observed(arrayOf())

    internal var purchasesLoadFetchErrors: Array<Error>
        get() = _purchasesLoadFetchErrors.wrappedValue.sref({ this.purchasesLoadFetchErrors = it })
        set(newValue) {
            _purchasesLoadFetchErrors.wrappedValue = newValue.sref()
        }
    internal var _purchasesLoadFetchErrors: Observed<Array<Error>> = Observed(arrayOf())

    internal var receiptSubmitFailures: Array<Tuple2<PurchaseTransaction, Error>>
        get() = _receiptSubmitFailures.wrappedValue.sref({ this.receiptSubmitFailures = it })
        set(newValue) {
            _receiptSubmitFailures.wrappedValue = newValue.sref()
        }
    internal var _receiptSubmitFailures: Observed<Array<Tuple2<PurchaseTransaction, Error>>> = Observed(arrayOf())

    /// Set when a load finished with no fetch error and every receipt submitted.
    internal var loadFinishedAt: Date?
        get() = _loadFinishedAt.wrappedValue.sref({ this.loadFinishedAt = it })
        set(newValue) {
            _loadFinishedAt.wrappedValue = newValue.sref()
        }
    internal var _loadFinishedAt: Observed<Date?> = Observed(null)

    /// Every product ID the user owns.
    internal val purchases: Set<String>
        get() = Set(appStorePurchases + purchaseOverrides + legacyPurchaseOverrides + icloudPurchases)

    constructor(games: Games) {
        this.games = games
        val saved = UserDefaults.standard.string(forKey = legacyOverridesKey) ?: ""
        _legacyPurchaseOverrides = Observed(Set(saved.split(" ").filter { it.isNotEmpty() }))
    }

    internal suspend fun loadPurchases() = MainActor.run { loadPurchasesBody() }

    internal suspend fun restorePurchases() = restorePurchasesBody()

    /// Reloads when the app becomes active again (ContentView.onScenePhaseChange).
    internal suspend fun refresh() = loadPurchases()

    internal suspend fun submitReceipts(purchaseTransactions: Array<PurchaseTransaction>) = submitReceiptsBlock(purchaseTransactions)

    /// Transactions with a product the web account does not list yet.
    internal fun purchaseTransactionsToSubmit(purchaseTransactions: Array<PurchaseTransaction>): Array<PurchaseTransaction> {
        val known = purchaseOverrides
        return purchaseTransactions.filter { transaction -> transaction.products.contains { !known.contains(it.lowercased()) } }
    }

    /// The same, limited to transactions for one of the game's products.
    internal fun purchaseTransactionsToSubmit(game: Game, purchaseTransactions: Array<PurchaseTransaction>): Array<PurchaseTransaction> {
        val productIds = (game.products ?: arrayOf("adfree")).map { game.productIdentifier(it).lowercased() } + arrayOf(game.adfreeIdentifier.lowercased())
        return purchaseTransactionsToSubmit(purchaseTransactions).filter { transaction -> transaction.products.contains { productIds.contains(it.lowercased()) } }
    }

    /// The older app's overrides arrive in `purchaseOverrides` (AndroidMigration); keep them apart.
    internal fun transferLegacyPurchaseOverrides() {
        if (!purchaseOverrides.isEmpty) {
            legacyPurchaseOverrides = Set(legacyPurchaseOverrides + purchaseOverrides)
        }
    }

    sealed class FetchWebPurchasesError: Exception(), Error {
        class NoLoginCookieCase: FetchWebPurchasesError()

        companion object {
            val noLoginCookie: FetchWebPurchasesError
                get() = NoLoginCookieCase()
        }
    }

    sealed class SubmitReceiptsError: Exception(), Error {
        class FailuresCase(val associated0: Array<Tuple2<PurchaseTransaction, Error>>): SubmitReceiptsError()

        companion object {
            fun failures(associated0: Array<Tuple2<PurchaseTransaction, Error>>): SubmitReceiptsError = FailuresCase(associated0)
        }
    }

    class GetPurchasesHTTPError(val statusCode: Int, val body: String): Exception(), Error, LocalizedError {
        override val errorDescription: String?
            get() = "get-purchases HTTP ${statusCode}: ${body}"
    }

    companion object {
        private const val legacyOverridesKey = "legacyPurchaseOverrides"
    }
}
