package omnibus.module

// Database handle looked up on the main actor before counting achievement changes
internal fun GameEventLog.gameAchievementChangesDb(): DatabaseActor = db
