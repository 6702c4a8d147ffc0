package omnibus.module

import android.os.Build
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.ISO8601DateFormatter
import skip.foundation.TimeZone
import skip.foundation.URL
import skip.game.services.GKAchievement
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.fatalError
import skip.lib.linvoke
import skip.lib.sref
import skip.model.Observable
import skip.model.Observed
import skip.sqlcore.SQLValue

open class GameEventLog: Observable {
    open var timeZone: TimeZone
        get() = _timeZone.wrappedValue.sref({ this.timeZone = it })
        set(newValue) {
            _timeZone.wrappedValue = newValue.sref()
        }
    var _timeZone: Observed<TimeZone> = Observed(TimeZone.current.sref())

    private var isComputing: Boolean
        get() = _isComputing.wrappedValue
        set(newValue) {
            _isComputing.wrappedValue = newValue
        }
    private var _isComputing: Observed<Boolean> = Observed(false)

    private var needsRecompute: Boolean
        get() = _needsRecompute.wrappedValue
        set(newValue) {
            _needsRecompute.wrappedValue = newValue
        }
    private var _needsRecompute: Observed<Boolean> = Observed(false)

    internal open var gamekitSyncManager: GameKitSyncManager?
        get() = _gamekitSyncManager.wrappedValue
        set(newValue) {
            _gamekitSyncManager.wrappedValue = newValue
        }
    internal var _gamekitSyncManager: Observed<GameKitSyncManager?> = Observed(null)

    internal val games: Games
    internal val db: DatabaseActor

    constructor(games: Games, timeZone: TimeZone = TimeZone.current) {
        this.games = games
        this._timeZone = Observed(timeZone)
        val logDBPath = URL.applicationSupportDirectory.appending("gameeventlog.sqlite3")
        val path = logDBPath.path
        try {
            db = DatabaseActor(path = path)
        } catch (error: Throwable) {
            fatalError("Failed to open game event log database at ${path}: ${error.aserror()}")
        }
    }

    private fun dateFormatter(): ISO8601DateFormatter {
        val formatter = ISO8601DateFormatter()
        formatter.formatOptions = ISO8601DateFormatter.Options.of(
            ISO8601DateFormatter.Options.withInternetDateTime,
            ISO8601DateFormatter.Options.withFractionalSeconds
        )
        formatter.timeZone = timeZone
        return formatter
    }

    // Returns the loaded achievement with the given id, or a fresh one when GameKit has none yet.
    private fun achievement(achievements: Array<GKAchievement>, byId: String): GKAchievement {
        return achievements.first(where = { achievement -> achievement.identifier == byId }) ?: GKAchievement(identifier = byId)
    }

    open suspend fun trackGameStart(gameId: String): Unit = MainActor.run l@{
        val startedAt = dateFormatter().string(from = Date.now)
        db.execute("INSERT INTO game_sessions (game_id, started_at) VALUES (?, ?)", arrayOf(SQLValue.text(gameId), SQLValue.text(startedAt)))
    }

    open suspend fun trackGameCompletion(gameId: String, at: Date = Date.now): Unit = MainActor.run l@{
        val completedAt = dateFormatter().string(from = at)
        // Closes only the newest still-open session of this game; older open sessions stay open,
        // and nothing changes when the game has no open session.
        db.execute("UPDATE game_sessions\nSET completed_at = ?\nWHERE game_session_id = (\n  SELECT MAX(game_session_id)\n  FROM game_sessions\n  WHERE game_id = ?\n    AND completed_at IS NULL\n)", arrayOf(SQLValue.text(completedAt), SQLValue.text(gameId)))
    }

    open suspend fun trackChoiceMade(gameId: String, at: Date = Date.now): Unit = MainActor.run l@{
        // choice_date holds only the local calendar day (YYYY-MM-DD)
        val choiceDate = dateFormatter().string(from = at).take(10)
        db.execute("INSERT INTO choices_made (game_id, choice_date) VALUES (?, ?)", arrayOf(SQLValue.text(gameId), SQLValue.text(choiceDate)))
    }

    open suspend fun trackGameAchievement(gameId: String, achievementId: String): Unit = MainActor.run l@{
        val unlockedAt = dateFormatter().string(from = Date.now)
        // The "unlocked_at IS NULL" condition keeps the first unlock time; repeated calls and
        // achievements never registered change no row.
        db.execute("UPDATE game_achievements\nSET unlocked_at = ?\nWHERE game_id = ?\n  AND achievement_id = ?\n  AND unlocked_at IS NULL", arrayOf(SQLValue.text(unlockedAt), SQLValue.text(gameId), SQLValue.text(achievementId)))
    }

    open suspend fun registerAchievements(gameId: String, achievements: Dictionary<String, Int>): Unit = MainActor.run l@{
        // One transaction, so either every achievement of the dictionary is registered or none is.
        db.inTransaction(block = l_1@{ txDb ->
            for ((achievementId, points) in achievements) {
                // INSERT OR IGNORE leaves rows that already exist, with their points and unlock
                // time, untouched, so registering the same game again is harmless.
                txDb.execute("INSERT OR IGNORE INTO game_achievements (game_id, achievement_id, points) VALUES (?, ?, ?)", arrayOf(SQLValue.text(gameId), SQLValue.text(achievementId), SQLValue.long_(points.toLong())))
            }
        })
    }

    open suspend fun isEmpty(): Boolean = MainActor.run l@{
        return@l selectSingleNum("SELECT COUNT(*) FROM game_sessions") == 0L
    }

    open suspend fun unlockedAchievementStats(): Tuple2<Long, Long> = MainActor.run l@{
        val unlocked = selectSingleNum("SELECT COUNT(*) FROM game_achievements WHERE unlocked_at IS NOT NULL")
        val total = selectSingleNum("SELECT COUNT(*) FROM game_achievements")
        return@l Tuple2(unlocked, total)
    }

    open suspend fun reset(): Unit = MainActor.run l@{
        db.inTransaction(block = l_1@{ txDb ->
            txDb.execute("DELETE FROM game_sessions", arrayOf<SQLValue>())
            txDb.execute("DELETE FROM choices_made", arrayOf<SQLValue>())
            // Unlocks are cleared but the registered achievements stay, unlike resetForTesting,
            // which empties every table including the migration marker.
            txDb.execute("UPDATE game_achievements SET unlocked_at = NULL", arrayOf<SQLValue>())
        })
    }

    internal open suspend fun resetForTesting(): Unit = MainActor.run l@{
        db.inTransaction(block = l_1@{ txDb ->
            txDb.execute("DELETE FROM game_sessions", arrayOf<SQLValue>())
            txDb.execute("DELETE FROM choices_made", arrayOf<SQLValue>())
            txDb.execute("DELETE FROM game_achievements", arrayOf<SQLValue>())
            txDb.execute("DELETE FROM _migration_state", arrayOf<SQLValue>())
        })
    }

    /**
     * Serializes every table as tab-separated lines, each starting with the table name.
     */
    open suspend fun exportToData(): Data = MainActor.run l@{
        val lines: MutableList<String> = mutableListOf()
        val tables = db.selectAll("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", arrayOf<SQLValue>())
        for (tableRow in tables) {
            val table = tableRow.first?.textValue ?: continue
            for (row in db.selectAll("SELECT * FROM \"${table}\"", arrayOf<SQLValue>())) {
                val fields: MutableList<String> = mutableListOf(table)
                for (value in row) {
                    // A value that is neither text nor integer is written as \N, the same marker
                    // that mergeFrom turns back into NULL.
                    fields.add(value.textValue ?: value.longValue?.toString() ?: "\\N")
                }
                lines.add(fields.joinToString("\t"))
            }
        }
        return@l Data(platformValue = lines.joinToString("\n").toByteArray(Charsets.UTF_8))
    }

    /**
     * Inserts the rows of an export into the matching tables, keeping existing rows.
     */
    open suspend fun mergeFrom(data: Data): Boolean = MainActor.run l@{
        val text = String(data.platformValue, Charsets.UTF_8)
        val tableRows = db.selectAll("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", arrayOf<SQLValue>())
        val tables: MutableList<String> = mutableListOf()
        for (tableRow in tableRows) {
            tableRow.first?.textValue?.let { tables.add(it) }
        }
        var merged = false
        for (line in text.split("\n")) {
            val fields = line.split("\t")
            // Only names of existing tables are put into the statement
            if (fields.size < 2 || !tables.contains(fields[0])) {
                continue
            }
            val values = fields.drop(1)
            // NULL is written literally instead of bound, so the placeholders and the non-null
            // parameters stay in the same order.
            val placeholders = values.map { if (it == "\\N") "NULL" else "?" }.joinToString(", ")
            // Every field is bound as text, whatever type the column held in the export.
            val parameters = arrayOf(*values.filter { it != "\\N" }.map { SQLValue.text(it) }.toTypedArray())
            // Rows are inserted by column position, so an export only lines up when both databases
            // share the column order.
            db.execute("INSERT OR IGNORE INTO \"${fields[0]}\" VALUES (${placeholders})", parameters)
            // Reports true when at least one line was attempted, even if INSERT OR IGNORE skipped
            // it.
            merged = true
        }
        return@l merged
    }

    open suspend fun migrateStateAchievements(keyValueStore: KeyValueStore): Unit = MainActor.run l@{
        // The schema migration creates _migration_state, so it must run before that table is read.
        migrateSchemaIfNeeded(db)
        val migrated = db.selectAll("SELECT value FROM _migration_state WHERE key = ?", arrayOf(SQLValue.text("state_achievements")))
        // The marker row makes this migration run once per database.
        if (migrated.count > 0) {
            return@l
        }
        val unlockedAt = dateFormatter().string(from = Date.now)
        for (achievementId in keyValueStore.unlockedAchievementIDs) {
            // The achievement id alone is matched, so every game's row with that id is unlocked.
            db.execute("UPDATE game_achievements\nSET unlocked_at = ?\nWHERE achievement_id = ?\n  AND unlocked_at IS NULL", arrayOf(SQLValue.text(unlockedAt), SQLValue.text(achievementId)))
        }
        // The marker is written after the updates; a failure in between leaves no marker, and the
        // next call runs again.
        db.execute("INSERT INTO _migration_state (key, value) VALUES (?, ?)", arrayOf(SQLValue.text("state_achievements"), SQLValue.text(unlockedAt)))
    }

    open suspend fun computeAchievementsToUnlock(): Unit = MainActor.run l@{
        // A request during a running computation is picked up by another pass
        if (isComputing) {
            // The running loop sees this flag and runs another pass, so calls coming in while it
            // works fold into at most one more pass.
            needsRecompute = true
            return@l
        }
        isComputing = true
        do {
            needsRecompute = false
            _computeAchievementsToUnlock()
        } while (needsRecompute)
        // When a pass throws, isComputing stays true and later calls only set needsRecompute.
        isComputing = false
    }

    internal open suspend fun _computeAchievementsToUnlock(): Unit = MainActor.run l@{
        // Without a sync manager there is nothing to compute or report.
        val syncManager = gamekitSyncManager ?: return@l
        val achievements = GKAchievement.loadAchievements()
        var toReport: Array<GKAchievement> = arrayOf()
        for (referenceName in syncManager.achievementIDs) {
            val percentComplete = try {
                computeAchievementProgress(referenceName)
            } catch (error: Throwable) {
                // A reference that cannot be resolved is skipped so the others still get reported.
                continue
            }
            val gkAchievement = achievement(achievements, byId = referenceName)
            // Progress is only reported when it grows past what GameKit already holds, never
            // lowered.
            if (percentComplete > gkAchievement.percentComplete) {
                gkAchievement.percentComplete = percentComplete
                toReport.append(gkAchievement)
            }
        }
        if (!toReport.isEmpty) {
            GKAchievement.report(toReport)
        }
    }

    internal open suspend fun computeAchievementProgress(referenceName: String): Double = MainActor.run l@{
        val (achievementType, nums) = resolveAchievementReference(referenceName)
        return@l computeAchievementStats(achievementType, referenceName, nums)
    }

    // Percent complete (0-100) of the achievement described by the reference's numbers.
    private suspend fun computeAchievementStats(achievementType: AchievementType, referenceName: String, nums: Array<Long>): Double = MainActor.run l@{
        // The first number is the target; a reference with no numbers gives a target of 1.
        var target = nums.first ?: 1L
        val progress: Long = when (achievementType) {
            // These types expect a second number for the day window; nums[1] fails on a reference
            // with only one.
            AchievementType.finishXInYDays -> progressFinishXInYDays(days = nums[1])
            AchievementType.finishXInYGenre -> progressFinishXInYGenre(achievementType, referenceName)
            AchievementType.finishXTimes -> progressFinishXTimes()
            AchievementType.streakX -> progressStreakX()
            AchievementType.tryXGamesInYDays -> progressTryXGamesInYDays(days = nums[1])
            AchievementType.unlockAllInXGames -> progressUnlockAllInXGames()
            AchievementType.unlockXInYGames -> {
                // For this type the second number is the target and the first is how many unlocks
                // each game needs, e.g. numbers 3 and 5 mean 5 games with at least 3 unlocks.
                target = nums[1]
                progressUnlockXInYGames(numToUnlock = nums[0])
            }
        }
        // A target of zero or less counts as complete, which also avoids dividing by zero.
        if (target <= 0L) {
            return@l 100.0
        }
        // Capped at 100, e.g. 7 of a target of 5 gives 100.0 and 2 of 5 gives 40.0.
        return@l minOf(100.0, progress.toDouble() * 100.0 / target.toDouble())
    }

    private fun resolveAchievementReference(referenceName: String): Tuple2<AchievementType, Array<Long>> {
        // Both failures throw, which _computeAchievementsToUnlock treats as a skipped achievement.
        val type = AchievementType.matching(referenceName) ?: throw AppError("Couldn't match referenceName ${referenceName}")
        val numbers = type.matchingNumbers(referenceName) ?: throw AppError("${type} mismatching groups for ${referenceName}")
        return Tuple2(type, numbers.sref())
    }

    // First column of the first row as a number, 0 when there is none.
    private suspend fun selectSingleNum(sql: String, parameters: Array<SQLValue> = arrayOf()): Long = MainActor.run l@{
        val rows = db.selectAll(sql, parameters)
        // Covers both no rows and a NULL value, e.g. MAX over no rows gives 0.
        return@l rows.first?.first?.longValue ?: 0L
    }

    private suspend fun progressFinishXInYDays(days: Long): Long = MainActor.run l@{
        // For each completed session, counts distinct games completed in the window of "days"
        // calendar days ending on its date, e.g. days 7 on the 10th reaches back to the 3rd; the
        // result is the best such window.
        return@l selectSingleNum("SELECT MAX(distinct_games)\nFROM (\n  SELECT\n    gs1.completed_at,\n    COUNT(DISTINCT gs2.game_id) as distinct_games\n  FROM game_sessions gs1\n  JOIN game_sessions gs2\n    ON date(substr(gs2.completed_at, 1, 10)) >= date(substr(gs1.completed_at, 1, 10), ?)\n    AND gs2.completed_at <= gs1.completed_at\n  WHERE gs1.completed_at IS NOT NULL\n    AND gs2.completed_at IS NOT NULL\n    AND gs1.started_at IS NOT NULL\n    AND gs2.started_at IS NOT NULL\n  GROUP BY gs1.game_session_id, gs1.completed_at\n);", arrayOf(SQLValue.text("-${days} days")))
    }

    private suspend fun progressFinishXInYGenre(achievementType: AchievementType, referenceName: String): Long = MainActor.run l@{
        // An unknown genre or one with no games gives no progress instead of an empty IN list,
        // which SQLite rejects.
        val genre = achievementType.genre(referenceName) ?: return@l 0L
        val gameIDs = games.gameIDs(genre = genre)
        if (gameIDs.isEmpty) {
            return@l 0L
        }
        val placeholders = gameIDs.map { _ -> "?" }.joined(separator = ", ")
        return@l selectSingleNum("SELECT COUNT(DISTINCT game_id)\nFROM game_sessions\nWHERE completed_at IS NOT NULL\n  AND game_id IN (${placeholders})", gameIDs.map { it -> SQLValue.text(it) })
    }

    private suspend fun progressFinishXTimes(): Long = MainActor.run l@{
        // Completion count of the most-completed game.
        return@l selectSingleNum("SELECT MAX(replays)\nFROM (\n    SELECT COUNT(game_session_id) as replays\n    FROM game_sessions\n    WHERE completed_at IS NOT NULL\n    GROUP BY game_id\n)")
    }

    private suspend fun progressStreakX(): Long = MainActor.run l@{
        // A day with no choice on the previous day starts a streak; every day is grouped under its
        // latest streak start at or before it, and the largest group is the longest run of
        // consecutive days.
        return@l selectSingleNum("WITH daily_choices AS (\n  SELECT DISTINCT choice_date\n  FROM choices_made\n),\ngap_starts AS (\n  SELECT choice_date\n  FROM daily_choices\n  WHERE NOT EXISTS (\n    SELECT 1 FROM daily_choices dc2\n    WHERE dc2.choice_date = DATE(daily_choices.choice_date, '-1 day')\n  )\n)\nSELECT MAX(days_in_streak)\nFROM (\n  SELECT\n    COUNT(*) as days_in_streak\n  FROM daily_choices dc\n  GROUP BY (\n    SELECT MAX(gs.choice_date) FROM gap_starts gs\n    WHERE gs.choice_date <= dc.choice_date\n  )\n)")
    }

    private suspend fun progressTryXGamesInYDays(days: Long): Long = MainActor.run l@{
        // Same window as progressFinishXInYDays, but over start dates, so games only tried also
        // count.
        return@l selectSingleNum("SELECT MAX(distinct_games)\nFROM (\n  SELECT\n    gs1.started_at,\n    COUNT(DISTINCT gs2.game_id) as distinct_games\n  FROM game_sessions gs1\n  JOIN game_sessions gs2\n    ON date(substr(gs2.started_at, 1, 10)) >= date(substr(gs1.started_at, 1, 10), ?)\n    AND gs2.started_at <= gs1.started_at\n  WHERE gs1.started_at IS NOT NULL\n    AND gs2.started_at IS NOT NULL\n  GROUP BY gs1.game_session_id, gs1.started_at\n);", arrayOf(SQLValue.text("-${days} days")))
    }

    private suspend fun progressUnlockXInYGames(numToUnlock: Long): Long = MainActor.run l@{
        return@l selectSingleNum("SELECT COUNT(distinct game_id)\nFROM (\n    SELECT game_id\n    FROM game_achievements\n    WHERE unlocked_at IS NOT NULL\n    GROUP BY game_id\n    HAVING count(*) >= ?\n)", arrayOf(SQLValue.long_(numToUnlock)))
    }

    private suspend fun progressUnlockAllInXGames(): Long = MainActor.run l@{
        // COUNT(unlocked_at) skips NULLs, so the two counts match only when every achievement of
        // the game is unlocked.
        return@l selectSingleNum("SELECT COUNT(*)\nFROM (\n  SELECT game_id\n  FROM game_achievements\n  GROUP BY game_id\n  HAVING COUNT(*) = COUNT(unlocked_at)\n)")
    }

    companion object: CompanionClass() {
        private val currentSchemaVersion = 1

        /**
         * Whether SQLite supports UPSERT syntax (Android API 29+).
         */
        private val supportsUpsert: Boolean = linvoke l@{ Build.VERSION.SDK_INT >= 29 }

        /**
         * Perform database schema migrations up to the current version.
         */
        private suspend fun migrateSchemaIfNeeded(db: DatabaseActor): Unit = Async.run l@{
            // Step 1: Ensure schema_version table exists and get current version
            db.execute("CREATE TABLE IF NOT EXISTS schema_version (version INTEGER PRIMARY KEY)", arrayOf<SQLValue>())

            // Get current schema version, defaulting to 0 if no rows exist
            val versionRows = db.selectAll("SELECT version FROM schema_version LIMIT 1", arrayOf<SQLValue>())
            // A missing row and a NULL version both count as version 0, which runs every
            // migration.
            val currentVersion: Long = if (versionRows.count > 0) {
                versionRows.first!!.first?.longValue ?: 0L
            } else {
                0L
            }

            // Step 2: Run migrations in sequence
            if (currentVersion < 1) {
                try {
                    migrateToVersion1(db)
                } catch (error: Throwable) {
                    // Failure stops the app rather than continuing on a partly migrated schema;
                    // the transaction leaves nothing half applied.
                    fatalError("Migration to version 1 failed: ${error.aserror()}")
                }
            }
        }

        /**
         * Migration to version 1: create optimized indexes and setup initial state.
         */
        private suspend fun migrateToVersion1(db: DatabaseActor): Unit = Async.run l@{
            // All steps share one transaction, so the version row appears only with the indexes it
            // stands for.
            db.inTransaction(block = l_1@{ txDb ->
                // Add optimized indexes for common zero-parameter queries

                // Index for choices_made by date (most common query pattern)
                txDb.execute("CREATE INDEX IF NOT EXISTS idx_choices_date_values_optimized ON choices_made(choice_date, choice_values)", arrayOf<SQLValue>())

                // Index for game_sessions with completion status
                txDb.execute("CREATE INDEX IF NOT EXISTS idx_sessions_completion ON game_sessions(game_id, completed_at) WHERE completed_at IS NOT NULL", arrayOf<SQLValue>())

                // Index for player achievements by unlocked status
                txDb.execute("CREATE INDEX IF NOT EXISTS idx_achievements_unlocked_status ON game_achievements(game_id, unlocked_at) WHERE unlocked_at IS NOT NULL", arrayOf<SQLValue>())

                // Index for game achievements by game
                txDb.execute("CREATE INDEX IF NOT EXISTS idx_achievements_game ON game_achievements(game_id)", arrayOf<SQLValue>())

                // Update schema version
                if (supportsUpsert) {
                    txDb.execute("INSERT INTO schema_version (version) VALUES (1) ON CONFLICT(version) DO NOTHING", arrayOf<SQLValue>())
                } else {
                    // Fallback for older SQLite (delete + insert)
                    txDb.execute("DELETE FROM schema_version", arrayOf<SQLValue>())
                    txDb.execute("INSERT INTO schema_version (version) VALUES (1)", arrayOf<SQLValue>())
                }

                // Record initial state achievement migration placeholder
                txDb.execute("CREATE TABLE IF NOT EXISTS _migration_state (key TEXT PRIMARY KEY, value TEXT)", arrayOf<SQLValue>())
            })
        }
    }

    open class CompanionClass {
    }
}
