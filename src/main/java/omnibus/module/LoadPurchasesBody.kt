/*
 * Refreshes purchase state on Purchases. It clears earlier results, starts the web-purchase fetch
 * alongside the entitlement fetch, records entitled product identifiers and finishes each
 * transaction in the background. Receipts are submitted only when neither fetch failed. Outcomes
 * are stored in purchasesLoadFetchErrors, receiptSubmitFailures and loadFinishedAt rather than
 * thrown.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.Set
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.sref
import skip.lib.setOf
import skip.marketplace.Marketplace
import skip.marketplace.PurchaseTransaction

internal suspend fun Purchases.loadPurchasesBody() {
    // Resetting first means callers see only this run's errors, and loadFinishedAt stays null
    // unless this run's submission succeeds.
    purchasesLoadFetchErrors = arrayOf()
    receiptSubmitFailures = arrayOf()
    loadFinishedAt = null

    // Started before the entitlement fetch so both fetches overlap; every path below awaits it
    // before returning.
    val task = Task { loadWebPurchases() }

    val appStorePurchases: Set<String> = setOf()
    val icloud: Set<String> = setOf()

    val entitlements: Array<PurchaseTransaction>
    try {
        entitlements = Marketplace.current.fetchEntitlements()
    } catch (thrown: Throwable) {
        val error = thrown.aserror()
        logger.recordError(error, "Error fetching entitlements")
        purchasesLoadFetchErrors = purchasesLoadFetchErrors + arrayOf(error)
        entitlementTransactions = arrayOf()
        try {
            task.value()
        } catch (taskError: Throwable) {
            val error = taskError.aserror()
            purchasesLoadFetchErrors = purchasesLoadFetchErrors + arrayOf(error)
        }
        // The stored product sets keep their earlier values, and no receipts are submitted.
        return
    }
    entitlementTransactions = entitlements; for (transaction in entitlements.sref()) {
        for (product in transaction.products.sref()) {
            appStorePurchases.insert(product)
        }
        // Finish each transaction in the background without waiting for it
        Task(isMainActor = true, priority = TaskPriority.background) {
            Marketplace.current.finish(purchaseTransaction = transaction)
        }
    }
    icloudPurchases = icloud
    this.appStorePurchases = appStorePurchases

    try {
        task.value()
    } catch (thrown: Throwable) {
        val error = thrown.aserror()
        purchasesLoadFetchErrors = purchasesLoadFetchErrors + arrayOf(error)
        // A missing login cookie still counts as an error and so blocks submission below, but it
        // is not logged.
        if (error !is Purchases.FetchWebPurchasesError.NoLoginCookieCase) {
            logger.warning(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("failed fetching known purchases from cookie: ")
                appendInterpolation(error)
            }))
        }
    }


    if (!purchasesLoadFetchErrors.isEmpty) {
        return
    }


    try {
        val toSubmit = purchaseTransactionsToSubmit(entitlements)
        submitReceipts(toSubmit)
        loadFinishedAt = Date()
    } catch (error: Purchases.SubmitReceiptsError) {
        when (error) {
            is Purchases.SubmitReceiptsError.FailuresCase -> {
                receiptSubmitFailures = error.associated0
                logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("submitReceipts failed: ")
                    appendInterpolation(error)
                }))
            }
        }
    } catch (thrown: Throwable) {
        val error = thrown.aserror()
        purchasesLoadFetchErrors = purchasesLoadFetchErrors + arrayOf(error)
        logger.info(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("submitReceipts failed: ")
            appendInterpolation(error)
        }))
    }
}
