package omnibus.module

/** Supplies the log's database actor for collecting insert changes during a merge. */
internal fun mergeFromOneInsertChanges(log: GameEventLog): DatabaseActor = log.db
