/*
 * Stores or replaces the points for each achievement of one game in game_achievements, one row per
 * game and achievement pair. Each entry is written by an upsert when supported, or else by an
 * update followed by an insert when no row matched. The changed-row counts are summed, so the
 * GameKit save runs only when at least one write took effect.
 */
package omnibus.module

import skip.lib.Dictionary
import skip.lib.arrayOf
import skip.lib.sref
import skip.sqlcore.SQLValue

suspend fun GameEventLog.registerAchievements(gameId: String, achievements: Dictionary<String, Int>) {
    // Migration runs first so the table exists before any write.
    GameEventLog.migrateSchemaIfNeeded(db)
    var totalChanges = 0
    for (tuple in achievements.sref()) {
        val id = tuple.component1()
        val points = tuple.component2()
        var changes = 0
        // Without upsert support, update the existing row first and
        // insert a new one only when nothing was changed.
        if (GameEventLog.supportsUpsert) {
            changes = db.execWithChanges("""
                INSERT INTO game_achievements (game_id, achievement_id, points)
                VALUES (?, ?, ?)
                ON CONFLICT(game_id, achievement_id) DO UPDATE SET
                  points = excluded.points
            """.trimIndent(), arrayOf(SQLValue.text(gameId), SQLValue.text(id), SQLValue.long(points.toLong())))
        } else {
            changes = db.execWithChanges("""
                UPDATE game_achievements SET points = ?
                WHERE game_id = ? AND achievement_id = ?
            """.trimIndent(), arrayOf(SQLValue.long(points.toLong()), SQLValue.text(gameId), SQLValue.text(id)))
            if (changes == 0) {
                changes = db.execWithChanges("""
                    INSERT INTO game_achievements (game_id, achievement_id, points)
                    VALUES (?, ?, ?)
                """.trimIndent(), arrayOf(SQLValue.text(gameId), SQLValue.text(id), SQLValue.long(points.toLong())))
            }
        }
        totalChanges += changes
    }
    // An empty dictionary leaves totalChanges at 0, so no save is attempted.
    if (totalChanges > 0) {
        gamekitSyncManager?.saveEventLogToGameKit()
    }
}
