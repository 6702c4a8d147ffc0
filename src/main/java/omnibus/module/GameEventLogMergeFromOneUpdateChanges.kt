package omnibus.module

/** Supplies the log's database actor for collecting update changes during a merge. */
internal fun mergeFromOneUpdateChanges(log: GameEventLog): DatabaseActor = log.db
