/*
 * Filters and orders the game catalogue for the search view. filterGamesByTokens turns search
 * tokens into genre, author, heat-level, series and special filters and keeps only games that pass
 * every one of them. sortCatalog orders a list by the chosen SortOrder, either by reusing a
 * precomputed store list or by sorting with the pairwise predicates below. Each predicate returns
 * true when its first game should come before the second.
 */
package omnibus.module

import skip.lib.*
import skip.lib.Array
import skip.lib.Set

internal fun isReleasedAfter(first: Game, second: Game) =
    first.releaseDate > second.releaseDate

internal fun isSeriesToken(token: SearchToken): Boolean =
    token.type == SearchType.series

internal fun tokenValue(token: SearchToken): String =
    token.text

internal fun filterGamesByTokens(
    games: Array<Game>,
    searchTokens: Array<SearchToken>,
    purchases: Set<String>,
    favoriteGameIds: Set<String>,
    downloadedGameIds: Set<String>,
): Array<Game> {
    // This is a var because special tokens are removed from it below; the text is lowercased so it
    // matches the lowercased game genres regardless of case.
    var genres = Set(searchTokens
        .filter(::isGenreToken)
        .map(::lowercaseTokenText))
    // Authors and heat levels keep their text as typed, so they match case-sensitively.
    val authors = Set(searchTokens
        .filter(::isAuthorToken)
        .map(::tokenValue))
    val heatLevels = Set(searchTokens
        .filter(::isHeatLevelToken)
        .map(::tokenValue))
    val series = searchTokens.filter(::isSeriesToken).map(::tokenValue)
    // Two or more series tokens, even with equal text, give an empty result without checking any
    // game.
    if (series.count > 1) return arrayOf()

    // Special tokens arrive as genre tokens; move them out of the genre filter.
    var specials = arrayOf<SpecialToken>()
    for (token in SpecialToken.allCases.sref()) {
        // The check runs against lowercased genre text, so a special is found only when its
        // rawValue equals that lowercased form.
        if (genres.contains(token.rawValue)) {
            specials.append(token)
            genres.remove(token.rawValue)
        }
    }

    return games.filter { game ->
        if (!genres.isEmpty && !genres.isSubset(game.genres.map { it.lowercased() })) return@filter false
        if (!authors.isEmpty && !authors.isSubset(game.authors)) return@filter false
        // Unlike genres and authors, matching any one listed heat level is enough.
        if (!heatLevels.isEmpty && !heatLevels.contains(game.heatLevel?.genre ?: "")) return@filter false
        if (series.count == 1 && game.seriesName != series.first) return@filter false
        // Specials combine as AND: each selected special must hold for the game.
        for (special in specials.sref()) {
            when (special) {
                SpecialToken.free -> {
                    // Comparing with != true also rejects games whose freeToWin is null.
                    if (game.freeToWin != true) return@filter false
                }
                SpecialToken.purchased -> {
                    if (!game.purchasedAdfree(purchases)) return@filter false
                }
                SpecialToken.favorites -> {
                    if (!favoriteGameIds.contains(game.gameId)) return@filter false
                }
                SpecialToken.downloaded -> {
                    if (!downloadedGameIds.contains(game.gameId)) return@filter false
                }
            }
        }
        true
    }
}

private fun isGenreToken(token: SearchToken): Boolean =
    token.type == SearchType.genre

private fun isAuthorToken(token: SearchToken): Boolean =
    token.type == SearchType.author

private fun isHeatLevelToken(token: SearchToken): Boolean =
    token.type == SearchType.heatLevel

/**
 * Puts the greater sortingTitle first, which gives descending order.
 */
private fun compareByTitle(lhs: Game, rhs: Game) = lhs.sortingTitle > rhs.sortingTitle

internal fun lowercaseTokenText(token: SearchToken): String =
    token.text.lowercased()

internal fun hasMoreRatingCount(inputs: SortCatalogInputs, a: Game, b: Game): Boolean {
    // A game with no rating entry counts as 0, so it sorts after any game with a positive count.
    val ratingA = inputs.ratings[a.gameId]?.count ?: 0
    val ratingB = inputs.ratings[b.gameId]?.count ?: 0
    return ratingA > ratingB
}

private fun costsMoreThan(inputs: SortCatalogInputs, a: Game, b: Game): Boolean {
    val priceA = inputs.sortPrices[a.adfreeIdentifier]
    val priceB = inputs.sortPrices[b.adfreeIdentifier]
    // The store sort price is used only when both games have one; otherwise fullPrice decides, so
    // a price of 3 against a missing price falls back to the two fullPrice values.
    if (priceA != null && priceB != null) return priceA > priceB
    return a.fullPrice > b.fullPrice
}

private fun ratesHigherThan(inputs: SortCatalogInputs, a: Game, b: Game) =
    a.ratingSortKey(inputs.ratings) > b.ratingSortKey(inputs.ratings)

private fun sellsMoreThan(inputs: SortCatalogInputs, a: Game, b: Game): Boolean =
    a.bestsellingSortKey(inputs.purchases, inputs.now) < b.bestsellingSortKey(inputs.purchases, inputs.now)

internal fun sortCatalog(games: Array<Game>, inputs: SortCatalogInputs): Array<Game> =
    when (inputs.order) {
        SortOrder.bestselling -> {
            // The precomputed store list is reused when its length equals the input's; only the
            // counts are compared, not the games themselves.
            if (inputs.storeCatalogBestselling.count == games.count) {
                inputs.storeCatalogBestselling.sref()
            } else {
                val ordered = games.sorted { a, b -> sellsMoreThan(inputs, a, b) }
                ordered
            }
        }
        // bestMatch keeps the incoming order.
        SortOrder.bestMatch -> games.sref()
        SortOrder.title -> games.sorted { a: Game, b: Game -> compareByTitle(a, b) }
        SortOrder.rating -> {
            if (inputs.storeCatalogTopRated.count == games.count) {
                inputs.storeCatalogTopRated.sref()
            } else {
                val ordered = games.sorted { a, b -> ratesHigherThan(inputs, a, b) }
                ordered
            }
        }
        SortOrder.releaseDate -> {
            if (inputs.storeCatalogNewReleases.count == games.count) {
                inputs.storeCatalogNewReleases.sref()
            } else {
                val ordered = games.sorted { a: Game, b: Game -> isReleasedAfter(a, b) }
                ordered
            }
        }
        SortOrder.price -> {
            val ordered = games.sorted { a, b -> costsMoreThan(inputs, a, b) }
            ordered
        }
        SortOrder.wordCount -> games.sorted { a: Game, b: Game -> a.wordCount > b.wordCount }
        SortOrder.numRatings -> games.sorted { a, b -> hasMoreRatingCount(inputs, a, b) }
    }
