package omnibus.module

// Database handle looked up on the main actor before counting deleted completion rows
internal fun GameEventLog.gameCompletionDeleteDb(): DatabaseActor = db
