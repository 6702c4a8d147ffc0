package omnibus.module

/** Supplies the log's database actor for collecting insert changes during a merge. */
fun GameEventLog.mergeFromThreeInsertChanges(): DatabaseActor = db
