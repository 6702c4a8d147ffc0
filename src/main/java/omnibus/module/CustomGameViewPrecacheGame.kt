/*
 * Builds a placeholder Game from the given URL and sets or clears its ad-free purchase override
 * from showAds. It then precaches the game and opens it by appending it to navigationPath. Any
 * failure in precaching or file moves is logged and put in errorMessage instead of navigating.
 * Loading is cleared after either outcome.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.FileManager
import skip.foundation.URL
import skip.lib.aserror
import skip.lib.arrayOf

// Builds a test game, precaches it and moves its waiting files to the active folder before opening it
internal suspend fun CustomGameView.CustomGameViewPrecacheGame(url: URL) {
    val game = Game(
        "test",
        "Test",
        null,
        99,
        null,
        Date.now,
        arrayOf(),
        "test",
        arrayOf(),
        url,
        "test",
        1,
        null,
        null,
        null,
        null,
        arrayOf(),
        URL("https://media.example/uploads/cover-feature.jpg"),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
    // The "adfree" identifier is tied to this game, so the override affects only this test game.
    val productId = game.productIdentifier("adfree")
    // A true showAds removes the override and a false one inserts it, so each run follows the
    // current toggle rather than an earlier one.
    if (showAds) {
        purchases.purchaseOverrides.remove(productId)
    } else {
        purchases.purchaseOverrides.insert(productId)
    }
    try {
        PrecacheController.precacheGame(game, betaPassword)
        val manager = FileManager.default
        val path = URL.applicationSupportDirectory.path
        val waitingPath = path + "/choicescript-waiting/" + game.gameId
        val activePath = path + "/choicescript-active/" + game.gameId
        // The move is skipped when precaching left nothing under the waiting path.
        if (manager.fileExists(atPath = waitingPath)) {
            // Intermediate directories are allowed, so the parent is created if needed.
            FileManager.default.createDirectory(atPath = path + "/choicescript-active", withIntermediateDirectories = true)
            // An older active copy is removed first because moveItem fails when the destination
            // exists. A failed removal, such as when there was no copy, is ignored.
            try {
                FileManager.default.removeItem(atPath = activePath)
            } catch (error: Throwable) {
            }
            FileManager.default.moveItem(atPath = waitingPath, toPath = activePath)
        }
        // Navigation is reached only when precaching and any move succeeded.
        navigationPath.append(game)
    } catch (error: Throwable) {
        val error = error.aserror()
        logger.recordError(error, "CustomGameView: Failed to precache game")
        errorMessage = "Failed to precache game: ${error}"
    }
    loading = false
}
