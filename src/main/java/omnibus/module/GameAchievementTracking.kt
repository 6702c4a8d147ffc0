package omnibus.module

import skip.lib.MainActor
import skip.lib.arrayOf
import skip.sqlcore.SQLValue

/**
 * Unlock an achievement. This can only unlock an achievement that has already been seeded into the game_achievements table.
 */
internal suspend fun GameEventLog.trackGameAchievementUnlock(gameId: String, achievementId: String) {
    GameEventLog.migrateSchemaIfNeeded(db)
    val changesDb = MainActor.run { gameAchievementChangesDb() }
    // The IS NULL guard keeps the first unlock time, so a repeat unlock changes zero rows.
    val sql = "    UPDATE game_achievements\n    SET unlocked_at = CURRENT_TIMESTAMP\n    WHERE game_id = ?\n      AND achievement_id = ?\n      AND unlocked_at IS NULL"

    val changesCount = changesDb.execWithChanges(sql, arrayOf(
        SQLValue.text(gameId),
        SQLValue.text(achievementId)
    ))
    
    // If nothing was updated, verify that the achievement exists
    if (changesCount > 0) {
        gamekitSyncManager?.saveEventLogToGameKit()
    } else {
        // Zero changes means the achievement is either already unlocked or was never seeded. Only
        // the unseeded case throws; a repeat unlock is a silent no-op with no sync.
        val selectSql = "SELECT COUNT(*) from game_achievements where game_id = ? AND achievement_id = ?"
        val values = selectSingleNum(selectSql, arrayOf(
            SQLValue.text(gameId),
            SQLValue.text(achievementId)
        ))
        if (values == 0L) {
            throw AppError("Couldn't find achievement $gameId $achievementId")
        }
    }
}
