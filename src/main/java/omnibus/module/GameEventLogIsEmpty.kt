package omnibus.module

/** True when no sessions, choices or unlocked achievements have been recorded. */
suspend fun GameEventLog.isEmpty(): Boolean {
    GameEventLog.migrateSchemaIfNeeded(this.db)
    // Returns at the first non-zero count, so later tables are not queried.
    if (selectSingleNum("SELECT count(*) FROM game_sessions") != 0L) return false
    if (selectSingleNum("SELECT count(*) FROM choices_made") != 0L) return false
    if (selectSingleNum("SELECT count(*) FROM game_achievements WHERE unlocked_at IS NOT NULL") != 0L) return false
    return true
}
