/*
 * Runs a precache of the current game on the main actor and records the outcome in the view's
 * state. If the catalog has no such game, skippedNoCatalog is set. On success completedAt is set,
 * and on failure precacheError holds the error text. isLoadingPrecache stays true only while the
 * work runs.
 */
package omnibus.module

import java.io.PrintWriter
import java.io.StringWriter

import skip.foundation.Date
import skip.lib.MainActor
import skip.lib.aserror
import skip.lib.sref

internal suspend fun DownloadedGameDetailView.runPrecacheOnMainActor() {
    MainActor.run { runPrecacheIfPossible() }
}

/**
 * When gameId has no entry in games.allGames, this returns without changing the loading flag or
 * the previous result.
 */
internal suspend fun DownloadedGameDetailView.runPrecacheIfPossible(): Unit = MainActor.run l@{
    val g = games.allGames[gameId].sref()
    if (g == null) {
        skippedNoCatalog = true
        return@l
    }
    skippedNoCatalog = false
    isLoadingPrecache = true
    val resetLoading = { ->
        isLoadingPrecache = false
    }
    try {
        // Clears the previous outcome so that only this run's result is shown.
        completedAt = null
        precacheError = null
        try {
            PrecacheController.precacheGame(g, betaPassword)
            completedAt = Date()
        } catch (error: Throwable) {
            val failure = error.aserror()
            val throwable = (failure as? Throwable).sref()
            // Throwable errors are stored as their full stack trace text, and anything else falls
            // back to its string form.
            if (throwable == null) {
                precacheError = "${failure}"
            } else {
                // Report the full stack trace of the failure
                val writer = StringWriter()
                val printWriter = PrintWriter(writer)
                throwable.printStackTrace(printWriter)
                printWriter.flush()
                precacheError = writer.toString()
            }
        }
    } catch (fatalError: Throwable) {
        resetLoading()
        throw fatalError
    }
    resetLoading()
}
