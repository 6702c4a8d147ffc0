/*
 * Recomputes the search view's game list off the main thread and publishes it. When text is
 * present it first waits 120 ms and checks for cancellation. It then computes results through
 * filterGamesByTokens, sortCatalog and Fuse title matching. Finally it writes filteredGames on the
 * main actor, but only if its generation is still current.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.ifrit.Fuse
import skip.ifrit.FuseProp
import skip.lib.*
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.Task

internal suspend fun scheduleSearchResultsUpdate(snapshot: SearchResultsSnapshot, generation: Int, view: SearchView) {
    // With empty text the update runs without delay.
    if (!snapshot.searchText.isEmpty) {
        // Debounce typing; an interrupted sleep falls through to the cancellation check.
        try {
            Task.sleep(nanoseconds = 120_000_000)
        } catch (error: Throwable) {
        }
    }
    if (Task.isCancelled) return

    val results = snapshot.computeSearchResults()
    // This is checked again so that a cancelled task never publishes its results.
    if (Task.isCancelled) return

    MainActor.run {
        // Results of a superseded search are dropped.
        if (generation != view.searchResultsGeneration) return@run
        view.filteredGames = results
    }
}

private suspend fun SearchResultsSnapshot.computeSearchResults(): Array<Game> = Async.run {
    val baseGames = games.sref()
    val query = searchText
    val tokens = searchTokens.sref()

    if (query.isEmpty && tokens.isEmpty) {
        logger.debug(LogMessage("perf: sorting (browse all)"))
        val ordered = sortCatalog(baseGames, sortCatalogInputs)
        return@run if (reversedSort) Array(ordered.reversed()) else ordered.sref()
    }

    val filtered = filterGamesByTokens(
        games = baseGames,
        searchTokens = tokens,
        purchases = purchases,
        favoriteGameIds = favoriteGameIds,
        downloadedGameIds = downloadedGameIds,
    )
    // No game passed the tokens, so neither sorting nor fuzzy matching runs.
    if (filtered.isEmpty) return@run arrayOf<Game>()

    logger.debug(LogMessage("perf: filtering"))
    if (query.isEmpty) {
        val ordered = sortCatalog(filtered, sortCatalogInputs)
        return@run if (reversedSort) Array(ordered.reversed()) else ordered.sref()
    }

    // The list handed to Fuse is sorted unless bestMatch is chosen; the result indices point into
    // this list.
    val weightedGames = if (selectedSort == SortOrder.bestMatch) {
        filtered.sref()
    } else {
        sortCatalog(filtered, sortCatalogInputs)
    }

    // The 0.4 threshold bounds how loose a title match may be, and only the title is searched.
    val fuse = Fuse(threshold = 0.4, isCaseSensitive = false)
    val searchResults = fuse.searchSync(query, weightedGames) { game ->
        arrayOf(FuseProp(game.title, weight = 1.0))
    }.map { result -> weightedGames[result.index] }

    // Reversed as on the browse paths: best match first unless reversedSort is set.
    return@run if (reversedSort) Array(searchResults.reversed()) else searchResults.sref()
}
