/*
 * Uploads the Play Billing purchase token of each product the web account doesn't list yet to the
 * publisher's receipt endpoint, one form POST per product. It reads the login from UserDefaults
 * and checks products against purchaseOverrides before uploading. After the uploads it calls
 * fetchWebPurchases and checks again through purchaseTransactionsToSubmit. A product still
 * unlisted at that point counts as failed even if its POST returned 200, and all failures are
 * thrown together.
 */
package omnibus.module

import skip.foundation.Bundle
import skip.foundation.HTTPURLResponse
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.URLComponents
import skip.foundation.URLQueryItem
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.foundation.UserDefaults
import skip.foundation.data
import skip.lib.Array
import skip.lib.Error
import skip.lib.Set
import skip.lib.String
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.split
import skip.lib.sref
import skip.marketplace.PurchaseTransaction

/**
 * Returns without sending anything or throwing when any of the four early checks fails; otherwise
 * it throws SubmitReceiptsError.failures whenever a product failed.
 */
internal suspend fun Purchases.submitReceiptsBlock(purchaseTransactions: Array<PurchaseTransaction>) {
    val login = UserDefaults.standard.string(forKey = AppStorageKeys.login)
    if (login == null || login.isEmpty) {
        logger.info(LogMessage("no purchase transactions to submit"))
        return
    }
    val bundleIdentifier = Bundle.main.bundleIdentifier
    if (bundleIdentifier == null) {
        logger.info(LogMessage("no purchase transactions to submit"))
        return
    }
    val firstPurchaseTransaction = purchaseTransactions.first
    if (firstPurchaseTransaction == null) {
        logger.info(LogMessage("no purchase transactions to submit"))
        return
    }
    // Only the first transaction's ID is checked; later transactions with no ID are still uploaded
    // but can never get the generic failure below.
    if (firstPurchaseTransaction.id == null) {
        logger.info(LogMessage("no purchase transactions to submit"))
        return
    }
    var failures: Array<Tuple2<PurchaseTransaction, Error>> = arrayOf()

    for (purchaseTransaction in purchaseTransactions.sref()) {
        for (product in purchaseTransaction.products.sref()) {
            // purchaseOverrides holds lowercased IDs, so the product is lowercased to match; a
            // product already listed needs no upload.
            if (purchaseOverrides.contains(product.lowercased())) {
                continue
            }

            try {
                // The game ID is the text before the first dot, e.g. "chess.adfree" gives "chess";
                // a product with no dot sends its whole ID.
                val parts = product.split(separator = ".")
                val gameId = String(parts.first!!)

                val baseURL = "https://www.publisher.example/api/submit-device-receipt.php"

                val url = URL(string = baseURL)
                val request = URLRequest(url = url)
                request.httpMethod = "POST"

                // URLComponents only does the percent-encoding here; its query string becomes the
                // form body, and the URL keeps no query.
                val urlComponents = URLComponents()
                urlComponents.queryItems = arrayOf(
                    URLQueryItem(name = "platform", value = "google"),
                    URLQueryItem(name = "company", value = Company.current.rawValue),
                    URLQueryItem(name = "game_id", value = gameId),
                    URLQueryItem(name = "product_id", value = product),
                    URLQueryItem(name = "app_package", value = bundleIdentifier),
                    URLQueryItem(name = "receipt", value = purchaseTransaction.purchaseTransaction.purchaseToken),
                    URLQueryItem(name = "login_id", value = login)
                )
                request.setValue("application/x-www-form-urlencoded", forHTTPHeaderField = "Content-Type")

                val urlComponentsQuery = urlComponents.query!!

                request.httpBody = urlComponentsQuery.data(StringEncoding.utf8)
                val (data, response) = URLSession.shared.data(request)
                val httpResponse = response as? HTTPURLResponse
                if (httpResponse == null) {
                    throw AppError("Response wasn't an HTTP response")
                }
                if (httpResponse.statusCode != 200) {
                    throw AppError("statusCode ${httpResponse.statusCode}, ${skip.foundation.String(data, StringEncoding.utf8) ?: "<no data>"}")
                }
                val interpolation = LogMessage.StringInterpolation(0, 0)
                interpolation.appendLiteral("Successfully submitted receipt ")
                interpolation.appendInterpolation(purchaseTransaction.id)
                interpolation.appendLiteral(" for login ")
                interpolation.appendInterpolation(login)
                logger.info(LogMessage(interpolation))
            } catch (e: Throwable) {
                val error = e.aserror()
                val interpolation = LogMessage.StringInterpolation(0, 0)
                interpolation.appendLiteral("Error submitting receipt: ")
                interpolation.appendInterpolation(error)
                logger.info(LogMessage(interpolation))
                failures.append(Tuple2(purchaseTransaction, error.sref()))
            }
        }
    }

    // Runs after every upload so that the recheck below reads the purchaseOverrides left by this
    // call.
    fetchWebPurchases()

    // Seeded with the IDs that already have a failure, so each transaction gets at most one
    // generic error; transactions with no ID never get one.
    var submittedTransactionIdSet = Set(failures.compactMap { double -> double.element0.id })
    // Transactions still awaiting submission without a recorded failure get a generic one
    val unknownError = AppError("We weren't able to process your receipt for an unknown reason.")
    for (pt in purchaseTransactionsToSubmit(purchaseTransactions = purchaseTransactions).sref()) {
        val id = pt.id
        if (id != null && !submittedTransactionIdSet.contains(id)) {
            submittedTransactionIdSet.insert(id)
            failures.append(Tuple2(pt, unknownError))
        }
    }

    if (!failures.isEmpty) {
        throw Purchases.SubmitReceiptsError.failures(failures)
    }
}
