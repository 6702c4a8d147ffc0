/*
 * Wraps one SQLite connection in an actor so that statements from different coroutines run one at
 * a time. The connection is opened once at construction. Each method then runs its work inside
 * Actor.run on this instance.
 */
package omnibus.module

import skip.foundation.LogMessage
import skip.lib.Actor
import skip.lib.Array
import skip.lib.arrayOf
import skip.sql.platform
import skip.sqlcore.SQLContext
import skip.sqlcore.SQLValue
import skip.sqlcore.SQLiteConfiguration

class DatabaseActor constructor(
    path: String,
) : Actor {

    override val isolatedContext = Actor.isolatedContext()

    private val sqlite: SQLContext

    init {
        logger.info({
            val str = LogMessage.StringInterpolation(0, 0)
            str.appendLiteral("DatabaseActor path: ")
            str.appendInterpolation(path)
            LogMessage(str)
        }())
        // The flags create the database file when absent and open it for reading and writing.
        sqlite = SQLContext(path, SQLContext.OpenFlags.of(SQLContext.OpenFlags.create, SQLContext.OpenFlags.readWrite), SQLiteConfiguration.platform)
    }

    suspend fun exec(sql: String, parameters: Array<SQLValue> = arrayOf()): Unit = Actor.run(this) {
        sqlite.exec(sql, parameters)
    }

    suspend fun execWithChanges(sql: String, parameters: Array<SQLValue> = arrayOf()): Int = Actor.run(this) {
        sqlite.exec(sql, parameters)
        // The change count is read in the same isolated block as the statement. This way it counts
        // that statement's rows and not those of a call queued after it.
        sqlite.changes
    }

    suspend fun selectAll(sql: String, parameters: Array<SQLValue> = arrayOf()): Array<Array<SQLValue>> = Actor.run(this) {
        sqlite.selectAll(sql, parameters)
    }

    companion object {
    }
}
