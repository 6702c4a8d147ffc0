/*
 * Returns the most distinct games with recorded choices on any single date, and rejects any window
 * other than one day.
 */
package omnibus.module

suspend fun GameEventLog.progressTryXGamesInYDays(days: Long): Long {
    if (days != (1).toLong()) {
        throw AppError("try_x_games_in_y_days is only implemented for y = 1")
    }
    return selectSingleNum("""
        select max(games_tried) FROM (
            select count(distinct game_id) as games_tried
            from choices_made
            group by choice_date
        )
    """.trimIndent())
}
