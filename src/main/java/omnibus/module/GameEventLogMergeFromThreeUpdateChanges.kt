package omnibus.module

/** Supplies the log's database actor for collecting update changes during a merge. */
fun GameEventLog.mergeFromThreeUpdateChanges(): DatabaseActor = db
