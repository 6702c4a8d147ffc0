/*
 * Turns a genre captured from a reference name into a count: completed game ids come from the
 * sessions table, genre game ids come from the game catalog, and the result is the size of their
 * overlap.
 */
package omnibus.module

import skip.lib.MainActor
import skip.lib.Set
import skip.lib.filter

/**
 * Counts the completed games whose genres include the genre captured from the
 * achievement's reference name.
 */
suspend fun GameEventLog.progressFinishXInYGenre(achievementType: AchievementType, referenceName: String): Long {
    // Takes capture group 1 of the first match; no match throws AppError.
    val genreMatch = achievementType.matches(referenceName).first?.get(1)?.substring ?: throw AppError("couldn't find genre")
    var genre = skip.lib.String(genreMatch)
    // Renames captured forms to catalog spellings, e.g. "sci_fi" becomes "sci-fi".
    if (genre == "sci_fi") genre = "sci-fi"
    else if (genre == "lgbtq") genre = "lgbtq+"

    val completed = MainActor.run { completedDatabase(this@progressFinishXInYGenre) }
    val completedIds: skip.lib.Set<String> = Set(completed.selectAll("SELECT DISTINCT game_id from game_sessions where completed_at IS NOT NULL")
        .compactMap { row -> row.first?.textValue })

    val genreIds = Set(games.allGames.values
        .filter { game -> game.genres.contains(genre) }
        .map { game -> game.gameId })

    // Set intersection counts each game once, however many times it was completed.
    return genreIds.intersection(completedIds).count.toLong()
}
