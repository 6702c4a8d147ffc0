package omnibus.module

// intended for testing only
suspend fun GameEventLog.resetForTesting() {
    // Migrating first leaves the schema in a known state before the tables are dropped.
    GameEventLog.migrateSchemaIfNeeded(db)
    // drop all tables and reset the schema version so the migration rebuilds them
    db.exec("DROP TABLE IF EXISTS game_sessions")
    db.exec("DROP TABLE IF EXISTS choices_made")
    db.exec("DROP TABLE IF EXISTS game_achievements")
    // Zeroing the version makes the next migration treat the database as new and recreate every
    // table.
    db.exec("PRAGMA user_version = 0")
    GameEventLog.migrateSchemaIfNeeded(db)
}
