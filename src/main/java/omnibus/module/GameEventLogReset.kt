/*
 * Empties all three event-log tables after migration, keeping their schema.
 */
package omnibus.module

suspend fun GameEventLog.reset() {
    GameEventLog.migrateSchemaIfNeeded(db)
    db.exec("DELETE FROM game_sessions")
    db.exec("DELETE FROM choices_made")
    db.exec("DELETE FROM game_achievements")
}
