package omnibus.module

// Database handle looked up on the main actor before counting updated completion rows
internal fun GameEventLog.gameCompletionUpdateDb(): DatabaseActor = db
