/*
 * Returns the log's database actor as is, with no tracking or query here.
 */
package omnibus.module

suspend fun GameEventLog.trackChoiceMadeChanges(): DatabaseActor {
    return db
}
