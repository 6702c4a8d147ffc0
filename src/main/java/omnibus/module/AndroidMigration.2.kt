/*
 * Moves data left by an older Android build into the current storage: cached game folders go from
 * the caches directory to application support, rows of three SQLite databases go into the
 * key-value store, the favorites model and the purchases, and SharedPreferences values go into
 * UserDefaults. Each method runs its body through Actor.run on this actor, so the steps run one at
 * a time on its isolated context. The three database methods share one pattern: openDb yields null
 * when the file is absent, rows are read through a cursor, the table is emptied only after every
 * row was handled, and the database is closed in a finally block. Failures are passed to
 * recordError and not thrown to the caller.
 */
package omnibus.module

import android.content.Context
import kotlin.coroutines.CoroutineContext
import skip.foundation.CharacterSet
import skip.foundation.Date
import skip.foundation.FileManager
import skip.foundation.LogMessage
import skip.foundation.ProcessInfo
import skip.foundation.TimeInterval
import skip.foundation.URL
import skip.foundation.UserDefaults
import skip.foundation.addingPercentEncoding
import skip.lib.Actor
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Set
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.hasPrefix
import skip.lib.split
import skip.lib.sref
import skip.sql.platform
import skip.sqlcore.SQLContext
import skip.sqlcore.SQLExpression
import skip.sqlcore.SQLiteConfiguration

/// Migrate stuff from SQLiteRoom to Skip code
/// WARNING: only run this once
class AndroidMigration: Actor {

    /**
     * Context on which every Actor.run block of this class executes, which keeps the migration
     * steps from interleaving.
     */
    override val isolatedContext: CoroutineContext = Actor.isolatedContext()

    /// Migrate the old cached games into the application support directory
    internal suspend fun migrateCachedGames() {
        Actor.run(this) {
            val cachesPath = URL.cachesDirectory.path
            val applicationSupportPath = URL.applicationSupportDirectory.path

            val fm = FileManager.default
            try {
                // Each of the three folders is handled in turn; a folder that does not exist in
                // caches is skipped.
                for (suffix in arrayOf("active", "waiting", "failed")) {
                    val cachedPath = "$cachesPath/choicescript-$suffix"
                    val supportPath = "$applicationSupportPath/choicescript-$suffix"
                    if (fm.fileExists(cachedPath)) {
                        // The true argument also creates missing parent directories, so the call
                        // does not fail when the target is already there.
                        fm.createDirectory(supportPath, true, null)
                        for (dir in fm.contentsOfDirectory(cachedPath)) {
                            val dirPath = "$cachedPath/$dir"
                            val supportDirPath = "$supportPath/$dir"

                            // An existing destination always wins; moveItem at the end of this
                            // loop would fail if the target folder existed.
                            if (fm.fileExists(supportDirPath)) {
                                log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                                    appendLiteral("not moving, already exists: ")
                                    appendInterpolation(supportDirPath)
                                }))
                                fm.removeItem(dirPath) // already migrated; drop the old copy
                                continue
                            }
                            val files = fm.contentsOfDirectory(dirPath)
                            for (oldFile in files) {
                                // Files without the scene prefix stay where they are and travel
                                // with the whole folder in the move below.
                                if (!oldFile.hasPrefix("cache__scene__")) {
                                    continue
                                }
                                if (oldFile.hasPrefix("cache__scene__hash__")) {
                                    // hash files are not migrated
                                    fm.removeItem("$dirPath/$oldFile")
                                    continue
                                }

                                val scenePath = oldFile.split("cache__scene__")
                                val sceneName = scenePath[0]

                                val oldPath = "$dirPath/$oldFile"
                                // The scenes folder is created inside the old game folder, so it
                                // is carried to application support by the folder move that
                                // follows.
                                val newPath = "$dirPath/scenes/$sceneName.txt.json"
                                fm.createDirectory("$dirPath/scenes", true, null)
                                fm.moveItem(oldPath, newPath)
                                log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                                    appendLiteral("moved ")
                                    appendInterpolation(oldPath)
                                    appendLiteral(" -> ")
                                    appendInterpolation(newPath)
                                }))
                            }
                            // Runs only after every scene file of this folder was renamed, so the
                            // moved folder already has the new layout.
                            fm.moveItem(dirPath, supportDirPath)
                            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                                appendLiteral("moved ")
                                appendInterpolation(dirPath)
                                appendLiteral(" -> ")
                                appendInterpolation(supportDirPath)
                            }))
                        }
                    }
                }
            } catch (error: Throwable) {
                // One failure ends the whole loop, including the remaining suffixes; folders moved
                // before it stay moved and the rest stay in caches.
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                recordError(log, error, "Error migrating cached games")
            }
        }
    }

    internal suspend fun migrateEntries(keyValueStore: KeyValueStore) {
        Actor.run(this) l@{
            // A failed open is treated like a missing file: nothing is migrated and nothing is
            // logged here beyond what openDb records.
            val db = try { openDb("entry_room_database") } catch (_: Throwable) { null }
            if (db == null) {
                return@l
            }
            try {
                log.debug(LogMessage("migrating entries"))
                var entriesMigrated = 0
                try {
                    // The key set is read once before the loop, so the duplicate check compares
                    // against the store as it was at the start.
                    val oldKeys = Set(keyValueStore.getAllKeys())

                    // Columns are read by position: column 0 must be the key and column 1 the
                    // value, both as text.
                    for (rowResult in db.cursor(SQLExpression("SELECT * from entries"))) {
                        val row = rowResult.get()
                        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                            appendLiteral("entry row: ")
                            appendInterpolation(row)
                        }))
                        val entryKey = row[0]?.textValue
                        if (entryKey == null) {
                            // Throwing leaves the loop for the catch below, which skips the
                            // DELETE, so the table keeps its rows for a later run.
                            throw AppError("row wasn't key/value: $row")
                        }
                        val entryValue = row[1]?.textValue
                        if (entryValue == null) {
                            throw AppError("row wasn't key/value: $row")
                        }
                        // existing entries are kept; skipped rows are still counted
                        if (oldKeys.contains(entryKey)) {
                            log.debug(LogMessage("ignoring entry; already exists"))
                        } else {
                            // The value is stored percent-encoded with the URL query character
                            // set; a null result from the encoding makes the force-unwrap throw,
                            // which also stops the loop before the DELETE.
                            keyValueStore.set(entryValue.addingPercentEncoding(CharacterSet.urlQueryAllowed)!!, entryKey)
                        }
                        entriesMigrated += 1
                    }
                    // Reached only when every row was read without an error.
                    db.exec("DELETE FROM entries")
                } catch (error: Throwable) {
                    @Suppress("NAME_SHADOWING") val error = error.aserror()
                    recordError(log, error, "Failed migrating entries")
                }

                log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("Finished migrating ")
                    appendInterpolation(entriesMigrated)
                    appendLiteral(" entries")
                }))
            } finally {
                // Errors while closing are ignored so they cannot replace an error from the block
                // above.
                try { db.close() } catch (_: Throwable) { }
            }
        }
    }

    internal suspend fun migrateFavorites(favoritesModel: FavoritesModel) {
        Actor.run(this) l@{
            val db = try { openDb("favorite_room_database") } catch (_: Throwable) { null }
            if (db == null) {
                return@l
            }
            try {
                // favorites that already exist are not overwritten
                val existingFavorites = favoritesModel.favorites.sref()
                var favoritesMigrated = 0
                try {
                    for (rowResult in db.cursor(SQLExpression("SELECT * from favorites"))) {
                        val row = rowResult.get()
                        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                            appendLiteral("favorite row: ")
                            appendInterpolation(row)
                        }))
                        val gameId = row[0]?.textValue
                        if (gameId == null) {
                            throw AppError("row wasn't key/value: $row")
                        }
                        val old = row[1]?.longValue
                        if (old == null) {
                            throw AppError("row wasn't key/value: $row")
                        }
                        // stored as milliseconds since 1970
                        val date = Date(timeIntervalSince1970 = Double(old) / 1000.0)
                        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                            appendLiteral("gameId: ")
                            appendInterpolation(gameId)
                            appendLiteral(" date: ")
                            appendInterpolation(date)
                        }))
                        // Only games absent from the model at the start receive a date; existing
                        // dates are left unchanged.
                        if (existingFavorites[gameId] == null) {
                            favoritesModel.favorites[gameId] = date.sref()
                        }
                        // Counts every valid row, including those skipped as already present.
                        favoritesMigrated += 1
                    }
                    db.exec("DELETE FROM favorites")
                } catch (error: Throwable) {
                    @Suppress("NAME_SHADOWING") val error = error.aserror()
                    recordError(log, error, "Failed migrating favorites")
                }

                log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("Finished migrating ")
                    appendInterpolation(favoritesMigrated)
                    appendLiteral(" favorites")
                }))
            } finally {
                try { db.close() } catch (_: Throwable) { }
            }
        }
    }

    internal suspend fun migratePurchaseOverrides(purchases: Purchases) {
        Actor.run(this) l@{
            val db = try { openDb("purchase_override_room_database") } catch (_: Throwable) { null }
            if (db == null) {
                return@l
            }
            try {
                // Rows are added to this local set, which is written back once after the loop.
                val existingOverrides = purchases.purchaseOverrides.sref()

                var purchasesMigrated = 0
                try {
                    for (rowResult in db.cursor(SQLExpression("SELECT * from purchase_overrides"))) {
                        val row = rowResult.get()
                        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                            appendLiteral("purchase override row: ")
                            appendInterpolation(row)
                        }))
                        val product = row[0]?.textValue
                        if (product == null) {
                            throw AppError("row didn't contain gameProductId: $row")
                        }
                        // Set insertion collapses duplicate product ids, while the counter below
                        // still counts each row.
                        existingOverrides.insert(product)
                        purchasesMigrated += 1
                    }
                    db.exec("DELETE FROM purchase_overrides")
                } catch (error: Throwable) {
                    @Suppress("NAME_SHADOWING") val error = error.aserror()
                    recordError(log, error, "Failed migrating purchase overrides")
                }
                // Runs even when the loop failed, so products read before the error are still
                // kept.
                purchases.purchaseOverrides = existingOverrides
                // Kept apart at once: a web fetch without a login empties purchaseOverrides.
                purchases.transferLegacyPurchaseOverrides()

                log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                    appendLiteral("Finished migrating ")
                    appendInterpolation(purchasesMigrated)
                    appendLiteral(" purchase overrides")
                }))
            } finally {
                try { db.close() } catch (_: Throwable) { }
            }
        }
    }

    internal suspend fun migrateSharedPreferences() {
        Actor.run(this) {
            // Reads the "prefs" file in private mode from the Android context.
            val sharedPreferences = ProcessInfo.processInfo.androidContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            // Copy of all stored pairs taken before any removal, so the removals below do not
            // change what is iterated.
            val oldPreferences = Dictionary(sharedPreferences.all)

            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("migrating shared preferences: ")
                appendInterpolation(oldPreferences)
            }))

            val editor = sharedPreferences.edit()
            var numPrefs = 0
            for ((key, value) in oldPreferences.sref()) {
                // Null values are neither copied nor removed, and they are not counted.
                if (value == null) {
                    continue
                }

                // Values go through toString so a number stored as either text or a numeric type
                // converts, for example a Float 1.5 gives "1.5" and then 1.5.
                when (key) {
                    "preferredZoom" -> UserDefaults.standard.set(value.toString().toDouble(), key)
                    "preferredAnimation" -> {
                        // the result of this check is not used
                        if (value.toString().toInt() >= 0) { }
                        // A value that does not parse as an Int throws here, so commit below is
                        // not reached and no key is removed.
                        UserDefaults.standard.set(value.toString().toInt(), key)
                    }
                    "lastPlayed" -> UserDefaults.standard.set(value, AppStorageKeys.lastPlayedGameId)
                    else -> UserDefaults.standard.set(value, key)
                }

                // remove it from old prefs
                editor.remove(key)

                // Counts each non-null preference copied to UserDefaults.
                numPrefs += 1
            }
            // All removals queued on the editor are written together, synchronously, only after
            // every key was copied.
            editor.commit()
            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("Finished migrating ")
                appendInterpolation(numPrefs)
                appendLiteral(" shared preferences")
            }))
        }
    }

    /**
     * Returns null when the file does not exist, and rethrows after recording the error when it
     * exists but cannot be opened.
     */
    private suspend fun openDb(fileName: String): SQLContext? = Actor.run(this) l@{
        // Resolves the file name to the app's standard Android database directory.
        val databasePath = ProcessInfo.processInfo.androidContext.sref().getDatabasePath(fileName).absolutePath

        log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
            appendLiteral("databasePath ")
            appendInterpolation(databasePath)
        }))
        if (!FileManager.default.fileExists(databasePath)) {
            log.debug(LogMessage(LogMessage.StringInterpolation(0, 0).apply {
                appendLiteral("Android ")
                appendInterpolation(fileName)
                appendLiteral(" doesn't exist: ")
                appendInterpolation(databasePath)
            }))
            return@l null
        }

        try {
            // Opened for reading and writing because the callers delete the migrated rows.
            return@l SQLContext(databasePath, SQLContext.OpenFlags.of(SQLContext.OpenFlags.readWrite), SQLiteConfiguration.platform)
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING") val error = error.aserror()
            recordError(log, error, "Failed opening SQLite $fileName")
            throw error as Throwable
        }
    }
}
