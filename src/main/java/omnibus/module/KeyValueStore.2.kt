/*
 * Keeps string values by key in a local SQLite table, with a last-modified time in seconds for
 * each key, and copies local writes and deletes to GameKit saved games when the player is signed
 * in. Each accessor first runs the schema check, then reads or writes through the DatabaseActor.
 * GameKit calls run in background tasks that are chained, so each waits for the one before it. A
 * write that passes its own timestamp stays local and is not sent to GameKit.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.LogMessage
import skip.foundation.StringEncoding
import skip.foundation.TimeInterval
import skip.foundation.URL
import skip.foundation.data
import skip.game.services.GKLocalPlayer
import skip.lib.Array
import skip.lib.Async
import skip.lib.Long
import skip.lib.Task
import skip.lib.TaskPriority
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.fatalError
import skip.lib.sref
import skip.model.Observable
import skip.sqlcore.SQLValue

// MARK: Connection

class KeyValueStore: Observable {

    /**
     * Assigned once in init; if opening fails the process stops, so every later method can rely on
     * it.
     */
    internal val db: DatabaseActor

    /** The last GameKit save or delete; each one waits for the one before it. */
    private var lastGameKitTask: Task<Unit>? = null

    init {
        val filePath = URL.applicationSupportDirectory.appending("main.sqlite3").path
        val message = LogMessage.StringInterpolation(0, 0)
        message.appendLiteral("KeyValueStore path: ")
        message.appendInterpolation(filePath)
        logger.info(LogMessage(message))

        try {
            db = DatabaseActor(filePath)
        } catch (err: Throwable) {
            fatalError("Failed opening KeyValueStore database at ${filePath}: ${err.aserror()}")
        }
    }

    // MARK: Key-value access

    internal suspend fun getAchievementKeys(): Array<String> = Async.run l@{
        // Every accessor calls the schema check first, so a fresh database file gets its table
        // before the first query; the check reads user_version on each call.
        KeyValueStore.migrateSchemaIfNeeded(db)
        // LIKE with a leading % matches keys that end in PSachieved; rows whose key is not text
        // are dropped by compactMap.
        return@l db.selectAll("SELECT key FROM entries WHERE key LIKE '%PSachieved'").compactMap { row -> row.first?.textValue }.sref()
    }

    internal suspend fun getAllKeys(): Array<String> = Async.run l@{
        KeyValueStore.migrateSchemaIfNeeded(db)
        return@l db.selectAll("SELECT key FROM entries").compactMap { row -> row.first?.textValue }.sref()
    }

    internal suspend fun getLastModified(forKey: String): Date? = Async.run l@{
        KeyValueStore.migrateSchemaIfNeeded(db)
        val row = db.selectAll("SELECT last_modified FROM entries WHERE key = ?", arrayOf(SQLValue.text(forKey))).first
        // A missing key or a NULL column both give null here, and the method then returns null.
        val lastModified = row?.first?.longValue
        if (lastModified == null) {
            return@l null
        }
        // The stored value is whole seconds since 1970, so a stored 90 becomes a Date 90 seconds
        // after that epoch.
        return@l Date(timeIntervalSince1970 = lastModified.toDouble())
    }

    internal suspend fun remove(key: String): Unit = Async.run {
        KeyValueStore.migrateSchemaIfNeeded(db)
        // The local row is deleted before any GameKit work and stays deleted even if the GameKit
        // delete fails.
        db.exec("DELETE FROM entries WHERE key = ?", arrayOf(SQLValue.text(key)))

        // When the player is not signed in, only the local copy is removed; nothing is queued for
        // later.
        if (skipGameServicesIsAuthenticated()) {
            inGameKitOrder {
                try {
                    GKLocalPlayer.local.deleteSavedGames(key)
                    val message = LogMessage.StringInterpolation(0, 0)
                    message.appendLiteral("Removed ")
                    message.appendInterpolation(key)
                    message.appendLiteral(" from GameKit")
                    logger.info(LogMessage(message))
                } catch (err: Throwable) {
                    recordError(logger, err.aserror(), "Couldn't remove ${key} from GameKit")
                }
            }
        }
    }

    internal suspend fun set(value: String, forKey: String, timestamp: Date? = null): Unit = Async.run l@{
        KeyValueStore.migrateSchemaIfNeeded(db)

        val newTimestamp = timestamp ?: Date()
        // Because key is the primary key, REPLACE overwrites an existing row. Long() drops the
        // fraction, so a time of 12.9 seconds is stored as 12.
        db.exec("INSERT OR REPLACE INTO entries (key, value, last_modified) VALUES (?, ?, ?)", arrayOf(SQLValue.text(forKey), SQLValue.text(value), SQLValue.long(Long(newTimestamp.timeIntervalSince1970))))

        // remote save only if this is not a proxy for remote data
        if (timestamp != null) {
            return@l
        }
        if (skipGameServicesIsAuthenticated()) {
            inGameKitOrder {
                try {
                    val saving = LogMessage.StringInterpolation(0, 0)
                    saving.appendLiteral("Saving ")
                    saving.appendInterpolation(forKey)
                    saving.appendLiteral(" to GameKit")
                    logger.info(LogMessage(saving))
                    // A GameKit failure is only logged; the local row written above stays.
                    GKLocalPlayer.local.saveGameData(value.data(StringEncoding.utf8)!!, forKey)
                    val saved = LogMessage.StringInterpolation(0, 0)
                    saved.appendLiteral("Saved ")
                    saved.appendInterpolation(forKey)
                    saved.appendLiteral(" to GameKit")
                    logger.info(LogMessage(saved))
                } catch (err: Throwable) {
                    recordError(logger, err.aserror(), "Couldn't save ${forKey} to GameKit")
                }
            }
        }
    }

    /**
     * Runs a GameKit save or delete in the background after the ones before it, so that they reach
     * the saved games in the order of the local writes that cause them.
     */
    private fun inGameKitOrder(operation: suspend () -> Unit) {
        // The old task is read before the field is replaced, so the new task can wait for it. This
        // makes the GameKit calls a first-in, first-out chain. The caller does not wait for the
        // task.
        val previous = lastGameKitTask
        lastGameKitTask = Task(TaskPriority.background) {
            // Both operations passed in catch their own errors, so a failed call still lets the
            // next task in the chain run.
            previous?.value()
            operation()
        }
    }

    internal suspend fun value(forKey: String): String? = Async.run l@{
        KeyValueStore.migrateSchemaIfNeeded(db)
        val row = db.selectAll("SELECT value FROM entries WHERE key = ?", arrayOf(SQLValue.text(forKey))).first
        return@l row?.first?.textValue
    }

    // MARK: Migration

    companion object {
        private val currentSchemaVersion: Int = 1

        private suspend fun migrateSchemaIfNeeded(db: DatabaseActor): Unit = Async.run l@{
            val rows = db.selectAll("PRAGMA user_version")
            val schemaVersion = rows.first?.first?.longValue ?: 0L // may not be present always

            // A database already at or above the current version is left unchanged.
            if (schemaVersion >= currentSchemaVersion) {
                return@l
            }

            val message = LogMessage.StringInterpolation(0, 0)
            message.appendLiteral("Migrating database schema from version ")
            message.appendInterpolation(schemaVersion)
            message.appendLiteral(" to ")
            message.appendInterpolation(currentSchemaVersion)
            logger.info(LogMessage(message))

            // Add migration steps here
            var v: Long = 0

            // v becomes 1 before the comparison. Each later step would add its own ++v check, so a
            // database runs only the steps above its stored version.
            if (schemaVersion < ++v) {
                migrateToVersion1(db)
            }

            // update the stored version
            db.exec("PRAGMA user_version = ${currentSchemaVersion}")
        }

        private suspend fun migrateToVersion1(db: DatabaseActor): Unit = Async.run l@{
            // IF NOT EXISTS lets this step also run on a database whose entries table was created
            // without last_modified.
            db.exec("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, last_modified INTEGER)")

            // In table_info, column 1 of each row is the column name.
            if (db.selectAll("PRAGMA table_info(entries)").contains { row -> row.count > 1 && row[1].textValue == "last_modified" }) {
                // the last_modified column is already there
                return@l
            }

            logger.info(LogMessage("Adding last_modified column to entries table"))
            db.exec("ALTER TABLE entries ADD COLUMN last_modified INTEGER")

            val now = Long(Date().timeIntervalSince1970)
            // Rows that existed before the column was added take the migration time as their
            // last-modified value.
            db.exec("UPDATE entries SET last_modified = ${now} WHERE last_modified IS NULL")
        }
    }
}
