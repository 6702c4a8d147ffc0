package omnibus.module

/** Supplies the database actor queried for completed game sessions. */
internal fun completedDatabase(log: GameEventLog): DatabaseActor {
    // Returned on the main actor by its caller before any query runs.
    return log.db
}
