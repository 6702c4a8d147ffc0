/*
 * Keeps a local SQLite log of game sessions, daily choice counts and achievement unlocks, and
 * turns it into achievement progress reported to GameKit. The track methods write rows, then ask
 * the optional sync manager to push the log. mergeFrom folds a JSON copy back in: the earliest
 * completion and unlock times win, and the largest choice counts win. Progress flows from a
 * reference name to a type and numbers, then to a numerator and denominator, then to a capped
 * percentage. That percentage is reported only when it beats GameKit's stored value. Most entry
 * points first call migrateSchemaIfNeeded so the tables exist before any query runs.
 */
package omnibus.module

import android.os.Build
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.ISO8601DateFormatter
import skip.foundation.JSONSerialization
import skip.foundation.LogMessage
import skip.foundation.TimeZone
import skip.foundation.URL
import skip.foundation.UUID
import skip.game.services.GKAchievement
import skip.game.services.GKAchievementDescription
import skip.lib.Array
import skip.lib.Async
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.fatalError
import skip.lib.linvoke
import skip.lib.min
import skip.lib.round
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
    /**
     * Backing store for timeZone. dateFormatter reads it on every call, so a new zone affects only
     * timestamps formatted afterwards, not rows already stored.
     */
    var _timeZone: Observed<TimeZone> = Observed(TimeZone.current.sref())

    internal var isComputing: Boolean
        get() = _isComputing.wrappedValue
        set(newValue) {
            _isComputing.wrappedValue = newValue
        }
    internal var _isComputing: Observed<Boolean> = Observed(false)

    internal var needsRecompute: Boolean
        get() = _needsRecompute.wrappedValue
        set(newValue) {
            _needsRecompute.wrappedValue = newValue
        }
    internal var _needsRecompute: Observed<Boolean> = Observed(false)

    /**
     * When this is null, tracking still writes rows but nothing is pushed to GameKit, and
     * _computeAchievementsToUnlock returns at once.
     */
    internal open var gamekitSyncManager: GameKitSyncManager?
        get() = _gamekitSyncManager.wrappedValue
        set(newValue) {
            _gamekitSyncManager.wrappedValue = newValue
        }
    internal var _gamekitSyncManager: Observed<GameKitSyncManager?> = Observed(null)

    internal val games: Games
    internal val db: DatabaseActor

    /**
     * The database file has a fixed name under Application Support, so every instance opens the
     * same log. A failure to open it ends the process through fatalError, so db is never left
     * unset.
     */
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

    /**
     * A new formatter is built on each call, using internet date-time with fractional seconds in
     * the current timeZone. The SQL in this class compares timestamps as text, so they sort by
     * time only while the strings share this format and offset.
     */
    internal fun dateFormatter(): ISO8601DateFormatter {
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

    /// Marks the most recent unfinished session of the game as completed at the given date
    /// Deletes the remaining unfinished sessions of that game
    /// Syncs the log when any session changed
    internal suspend fun trackGameCompletion(gameId: String, at: Date = Date.now): Unit = Async.run {
        GameEventLog.migrateSchemaIfNeeded(db)
        val completedAtStr = dateFormatter().string(at)
        // The UPDATE must run before the DELETE because it picks the unfinished session with the
        // latest started_at; deleting first would remove that session too. Example: with
        // unfinished sessions A and then B, B gets completed_at and A is deleted, giving 1 + 1
        // changes and a sync. With no unfinished sessions both counts are 0 and no sync happens.
        val updateChanges = MainActor.run { db }.execWithChanges(
            """    UPDATE game_sessions
    SET completed_at = ?
    WHERE game_session_id = (
        SELECT game_session_id
        FROM game_sessions
        WHERE game_id = ?
          AND completed_at IS NULL
        ORDER BY started_at DESC
        LIMIT 1
    )""",
            arrayOf(SQLValue.text(completedAtStr), SQLValue.text(gameId))
        )
        val deleteChanges = MainActor.run { db }.execWithChanges(
            "DELETE from game_sessions WHERE game_id = ? and completed_at IS NULL",
            arrayOf(SQLValue.text(gameId))
        )
        if (updateChanges + deleteChanges > 0) {
            gamekitSyncManager?.saveEventLogToGameKit()
        }
    }

    internal suspend fun trackGameStart(gameId: String): Unit = Async.run {
        GameEventLog.migrateSchemaIfNeeded(db)
        // Each call inserts a new row keyed by a random UUID and leaves completed_at null, then
        // syncs whatever the outcome.
        val id = UUID().uuidString
        val startedAt = dateFormatter().string(Date.now)
        db.exec(
            "INSERT INTO game_sessions (game_session_id, game_id, started_at) VALUES (?, ?, ?)",
            arrayOf(SQLValue.text(id), SQLValue.text(gameId), SQLValue.text(startedAt))
        )
        gamekitSyncManager?.saveEventLogToGameKit()
    }

    internal suspend fun trackChoiceMade(gameId: String, at: Date = Date.now) = recordChoiceMade(at, gameId)

    internal suspend fun trackGameAchievement(gameID: String, achievementID: String) = trackGameAchievementUnlock(gameID, achievementID)

    /// Returns `(unlockedAchievements, uniqueGamesWithAchievements)`.
    internal suspend fun unlockedAchievementStats(): Tuple2<Long, Long> = Async.run {
        GameEventLog.migrateSchemaIfNeeded(db)
        val row = MainActor.run { db }.selectAll(
            """    SELECT
        COUNT(*) AS achievement_count,
        COUNT(DISTINCT game_id) AS unique_game_count
    FROM game_achievements
    WHERE unlocked_at IS NOT NULL"""
        ).first.sref()
        // COUNT without GROUP BY returns one row even on an empty table, so this normally reads
        // zeros. The 0L fallbacks cover a missing row or value.
        val achievementCount = row?.first?.longValue ?: 0L
        val uniqueGameCount = row?.get(1)?.longValue ?: 0L
        Tuple2(achievementCount, uniqueGameCount)
    }

    suspend fun mergeFrom(data: Data): Boolean {
        migrateSchemaIfNeeded(db)
        // The top level must be a JSON object or AppError is thrown. Each of the three sections is
        // optional and is skipped when it is absent or not an array. The result is true when any
        // section changed at least one row.
        val json = (JSONSerialization.jsonObject(data, JSONSerialization.ReadingOptions.of()) as? Dictionary<String, Any>).sref() ?: throw AppError("Invalid event log sync data format")
        var totalChanges = 0

        // Merge game sessions: take the earliest completed_at
        (json["game_sessions"] as? Array<*>).sref()?.let { sessions ->
            var changes = 0
            for (sessionAny in sessions.sref()) {
                val session = sessionAny as Dictionary<String, Any>
                // Entries whose game_session_id or game_id is not a string are skipped. A missing
                // started_at or completed_at is bound as SQL NULL, and an explicit NULL bypasses
                // the started_at column default.
                val gameSessionId = session["game_session_id"] as? String ?: continue
                val gameId = session["game_id"] as? String ?: continue
                val startedAt = session["started_at"] as? String
                val completedAt = session["completed_at"] as? String

                val startedAtValue = if (startedAt != null) SQLValue.text(startedAt) else SQLValue.null_
                val completedAtValue = if (completedAt != null) SQLValue.text(completedAt) else SQLValue.null_

                // The WHERE on DO UPDATE leaves an existing row untouched unless the incoming
                // completed_at is set and is either earlier than the stored one or the stored one
                // is null. Example: stored T10 and incoming T09 gives T09, while incoming null
                // keeps T10. started_at of an existing session is never changed.
                if (supportsUpsert) {
                    // Only update completed_at if this sync has an earlier value (or existing is null)
                    changes += Int(db.execWithChanges("""    INSERT INTO game_sessions (game_session_id, game_id, started_at, completed_at)
    VALUES (?, ?, ?, ?)
    ON CONFLICT(game_session_id) DO UPDATE SET
        completed_at = CASE
            WHEN game_sessions.completed_at IS NULL THEN excluded.completed_at
            WHEN excluded.completed_at < game_sessions.completed_at THEN excluded.completed_at
            ELSE game_sessions.completed_at
        END
    WHERE excluded.completed_at IS NOT NULL AND
       (game_sessions.completed_at IS NULL OR excluded.completed_at < game_sessions.completed_at)""", arrayOf(
                        SQLValue.text(gameSessionId), SQLValue.text(gameId),
                        startedAtValue, completedAtValue
                    )))
                } else {
                    // Insert if not exists
                    val insertChanges = MainActor.run { db }.execWithChanges("""    INSERT OR IGNORE INTO game_sessions (game_session_id, game_id, started_at, completed_at)
    VALUES (?, ?, ?, ?)""", arrayOf(
                        SQLValue.text(gameSessionId), SQLValue.text(gameId),
                        startedAtValue, completedAtValue
                    ))
                    // Update completed_at if this sync has an earlier value (or existing is null)
                    val updateChanges = MainActor.run { db }.execWithChanges("""    UPDATE game_sessions
    SET completed_at = ?
    WHERE game_session_id = ?
      AND ? IS NOT NULL
      AND (completed_at IS NULL OR ? < completed_at)""", arrayOf(
                        completedAtValue, SQLValue.text(gameSessionId),
                                completedAtValue, completedAtValue
                    ))
                    // For a new session the INSERT counts 1 and the UPDATE 0, because it compares
                    // completed_at with itself and finds it not smaller. For an existing session
                    // the INSERT is ignored, so only an earlier completed_at counts.
                    changes += Int(updateChanges + insertChanges)
                }
            }
            val message = LogMessage.StringInterpolation()
            message.appendLiteral("Game sessions changes: ")
            message.appendInterpolation(changes)
            logger.info(LogMessage(message))
            totalChanges += changes
        }

        (json["choices_made"] as? Array<*>).sref()?.let { choicesMade ->
            var changes = 0
            for (choiceAny in choicesMade.sref()) {
                val choice = choiceAny as Dictionary<String, Any>
                val gameId = choice["game_id"] as? String ?: continue
                val choiceDate = choice["choice_date"] as? String ?: continue
                // num_choices must arrive as a Long. Entries with any of the four fields missing
                // or of another type are skipped.
                val numChoices = choice["num_choices"] as? Long ?: continue
                val lastModified = choice["last_modified"] as? String ?: continue

                // Each column keeps its own maximum. Example: stored (5, T2) with incoming (3, T3)
                // passes the WHERE through last_modified and becomes (5, T3). Incoming (3, T1)
                // fails the WHERE and leaves the row unchanged.
                if (supportsUpsert) {
                    // Use UPSERT
                    // Take the max of num_choices and latest of last_modified
                    changes += Int(db.execWithChanges("""    INSERT INTO choices_made (game_id, choice_date, num_choices, last_modified)
    VALUES (?, ?, ?, ?)
    ON CONFLICT(game_id, choice_date) DO UPDATE SET
        num_choices = max(choices_made.num_choices, excluded.num_choices),
        last_modified = max(choices_made.last_modified, excluded.last_modified)
    WHERE excluded.num_choices > choices_made.num_choices
       OR excluded.last_modified > choices_made.last_modified""", arrayOf(
                        SQLValue.text(gameId), SQLValue.text(choiceDate),
                        SQLValue.long_(numChoices), SQLValue.text(lastModified)
                    )))
                } else {
                    // Update only when new data is ahead
                    val updated = db.execWithChanges("""    UPDATE choices_made
    SET num_choices = max(num_choices, ?),
        last_modified = max(last_modified, ?)
    WHERE game_id = ? AND choice_date = ?
      AND (? > num_choices OR ? > last_modified)""", arrayOf(
                        SQLValue.long_(numChoices), SQLValue.text(lastModified),
                        SQLValue.text(gameId), SQLValue.text(choiceDate),
                        SQLValue.long_(numChoices), SQLValue.text(lastModified)
                    ))
                    // The UPDATE reports 0 both when the row is missing and when the incoming data
                    // is not ahead. INSERT OR IGNORE then adds a missing row and is a no-op for an
                    // existing one, so neither case is counted twice.
                    if (updated == 0) {
                        // Insert if not exists
                        changes += Int(db.execWithChanges("""    INSERT OR IGNORE INTO choices_made (game_id, choice_date, num_choices, last_modified)
    VALUES (?, ?, ?, ?)""", arrayOf(
                            SQLValue.text(gameId), SQLValue.text(choiceDate),
                            SQLValue.long_(numChoices), SQLValue.text(lastModified)
                        )))
                    } else {
                        changes += Int(updated)
                    }
                }
            }
            val message = LogMessage.StringInterpolation()
            message.appendLiteral("Choices made changes: ")
            message.appendInterpolation(changes)
            logger.info(LogMessage(message))
            totalChanges += changes
        }

        // Merge game achievements: take the earliest unlocked_at
        (json["game_achievements"] as? Array<*>).sref()?.let { gameAchievements ->
            var changes = 0
            for (achievementAny in gameAchievements.sref()) {
                val achievement = achievementAny as Dictionary<String, Any>
                val gameId = achievement["game_id"] as? String ?: continue
                val achievementId = achievement["achievement_id"] as? String ?: continue
                // unlocked_at is required here, so entries without it are skipped, and the IS NOT
                // NULL checks in both branches always hold for these values.
                val unlockedAt = achievement["unlocked_at"] as? String ?: continue

                // The earliest unlock wins, keyed by (game_id, achievement_id). The merge never
                // writes the points column.
                if (supportsUpsert) {
                    // Only update unlocked_at if this sync has an earlier value
                    changes += Int(db.execWithChanges("""    INSERT INTO game_achievements (game_id, achievement_id, unlocked_at)
    VALUES (?, ?, ?)
    ON CONFLICT(game_id, achievement_id) DO UPDATE SET
        unlocked_at = CASE
            WHEN game_achievements.unlocked_at IS NULL THEN excluded.unlocked_at
            WHEN excluded.unlocked_at < game_achievements.unlocked_at THEN excluded.unlocked_at
            ELSE game_achievements.unlocked_at
        END
    WHERE excluded.unlocked_at IS NOT NULL
       AND (game_achievements.unlocked_at IS NULL OR excluded.unlocked_at < game_achievements.unlocked_at)""", arrayOf(
                        SQLValue.text(gameId), SQLValue.text(achievementId), SQLValue.text(unlockedAt)
                    )))
                } else {
                    // Insert if not exists
                    val insertChanges = MainActor.run { db }.execWithChanges("""    INSERT OR IGNORE INTO game_achievements (game_id, achievement_id, unlocked_at)
    VALUES (?, ?, ?)""", arrayOf(
                        SQLValue.text(gameId), SQLValue.text(achievementId), SQLValue.text(unlockedAt)
                    ))
                    // Update unlocked_at if this sync has an earlier value
                    val updateChanges = MainActor.run { db }.execWithChanges("""    UPDATE game_achievements
    SET unlocked_at = ?
    WHERE game_id = ? AND achievement_id = ?
      AND ? IS NOT NULL
      AND (unlocked_at IS NULL OR ? < unlocked_at)""", arrayOf(
                        SQLValue.text(unlockedAt), SQLValue.text(gameId), SQLValue.text(achievementId),
                                SQLValue.text(unlockedAt), SQLValue.text(unlockedAt)
                    ))
                    // As with sessions, a new achievement counts once through the INSERT, and an
                    // existing one counts only when its unlock time moves earlier.
                    changes += Int(updateChanges + insertChanges)
                }
            }
            val message = LogMessage.StringInterpolation()
            message.appendLiteral("Game achievements changes: ")
            message.appendInterpolation(changes)
            logger.info(LogMessage(message))
            totalChanges += changes
        }

        return totalChanges > 0
    }

    internal suspend fun achievementsPromise(): Array<GKAchievement> {
        return GKAchievement.loadAchievements()
    }

    internal suspend fun descriptionsPromise(): Array<GKAchievementDescription> {
        return GKAchievementDescription.loadAchievementDescriptions()
    }

    internal suspend fun computeAchievementProgress(referenceName: String): Double {
        GameEventLog.migrateSchemaIfNeeded(db)

        val (type, gameIDs) = resolveAchievementReference(referenceName)
        // Errors from resolveAchievementReference propagate to the caller. Example: 3 of 7 gives
        // 42.857…, rounded to 43. 12 of 10 gives 120, capped to 100.
        val (numerator, denominator) = computeAchievementStats(type, referenceName, gameIDs)

        // Percentage of progress, capped at 100
        return min(100.0, round(Double(numerator) / Double(denominator) * 100.0))
    }

    /// Runs _computeAchievementsToUnlock when signed in; requests during a run fold into one more run.
    internal suspend fun computeAchievementsToUnlock() = MainActor.run { ComputeAchievementsToUnlockLambda(this).compute() }

    /**
     * Progress is computed for each achievement id the sync manager lists, and ids whose
     * computation throws are skipped. Only values above GameKit's current percentComplete are
     * kept, so this path never lowers reported progress. All raises go out in one report call,
     * which is skipped when there are none.
     */
    internal open suspend fun _computeAchievementsToUnlock(): Unit = MainActor.run l@{
        val syncManager = gamekitSyncManager ?: return@l
        val achievements = GKAchievement.loadAchievements()
        var toReport: Array<GKAchievement> = arrayOf()
        for (referenceName in syncManager.achievementIDs) {
            val percentComplete = try {
                computeAchievementProgress(referenceName)
            } catch (error: Throwable) {
                continue
            }
            val gkAchievement = achievement(achievements, byId = referenceName)
            if (percentComplete > gkAchievement.percentComplete) {
                gkAchievement.percentComplete = percentComplete
                toReport.append(gkAchievement)
            }
        }
        if (!toReport.isEmpty) {
            GKAchievement.report(toReport)
        }
    }

    // (progress, target) of the achievement described by the reference's numbers.
    private suspend fun computeAchievementStats(achievementType: AchievementType, referenceName: String, nums: Array<Long>): Tuple2<Long, Long> = ComputeAchievementStatsLambda(nums, achievementType, this, referenceName).compute()

    private fun resolveAchievementReference(referenceName: String): Tuple2<AchievementType, Array<Long>> {
        // Both failures throw AppError. The loop in _computeAchievementsToUnlock catches them and
        // skips that id.
        val type = AchievementType.matching(referenceName) ?: throw AppError("Couldn't match referenceName ${referenceName}")
        val numbers = type.matchingNumbers(referenceName) ?: throw AppError("${type} mismatching groups for ${referenceName}")
        return Tuple2(type, numbers.sref())
    }

    // First column of the first row as a number, 0 when there is none.
    internal suspend fun selectSingleNum(sql: String, parameters: Array<SQLValue> = arrayOf()): Long = MainActor.run l@{
        val rows = db.selectAll(sql, parameters)
        return@l rows.first?.first?.longValue ?: 0L
    }

    internal suspend fun progressFinishXInYDays(days: Long): Long = MainActor.run l@{
        // For each completed session gs1, this counts distinct games completed between the
        // calendar day `days` before gs1's day and gs1's own completion time, then takes the
        // maximum. substr keeps the leading date part so date() can parse it. Example: days = 3
        // binds "-3 days"; games finished on days 1, 3 and 4 fall in the window ending at the
        // day-4 completion, giving 3.
        return@l selectSingleNum("SELECT MAX(distinct_games)\nFROM (\n  SELECT\n    gs1.completed_at,\n    COUNT(DISTINCT gs2.game_id) as distinct_games\n  FROM game_sessions gs1\n  JOIN game_sessions gs2\n    ON date(substr(gs2.completed_at, 1, 10)) >= date(substr(gs1.completed_at, 1, 10), ?)\n    AND gs2.completed_at <= gs1.completed_at\n  WHERE gs1.completed_at IS NOT NULL\n    AND gs2.completed_at IS NOT NULL\n    AND gs1.started_at IS NOT NULL\n    AND gs2.started_at IS NOT NULL\n  GROUP BY gs1.game_session_id, gs1.completed_at\n);", arrayOf(SQLValue.text("-${days} days")))
    }

    internal suspend fun progressFinishXTimes(): Long = MainActor.run l@{
        // Returns the most completed sessions of any single game. Example: game A finished 3 times
        // and B once gives 3.
        return@l selectSingleNum("SELECT MAX(replays)\nFROM (\n    SELECT COUNT(game_session_id) as replays\n    FROM game_sessions\n    WHERE completed_at IS NOT NULL\n    GROUP BY game_id\n)")
    }

    internal suspend fun progressStreakX(): Long = MainActor.run l@{
        // gap_starts are the dates with no entry on the previous day. Each date is grouped under
        // the latest gap start at or before it, so each group is one unbroken run of days.
        // Example: days 1, 2, 3 and 5 give starts 1 and 5, runs of 3 and 1, and a result of 3.
        // DISTINCT merges several games' choices on the same day.
        return@l selectSingleNum("WITH daily_choices AS (\n  SELECT DISTINCT choice_date\n  FROM choices_made\n),\ngap_starts AS (\n  SELECT choice_date\n  FROM daily_choices\n  WHERE NOT EXISTS (\n    SELECT 1 FROM daily_choices dc2\n    WHERE dc2.choice_date = DATE(daily_choices.choice_date, '-1 day')\n  )\n)\nSELECT MAX(days_in_streak)\nFROM (\n  SELECT\n    COUNT(*) as days_in_streak\n  FROM daily_choices dc\n  GROUP BY (\n    SELECT MAX(gs.choice_date) FROM gap_starts gs\n    WHERE gs.choice_date <= dc.choice_date\n  )\n)")
    }

    internal suspend fun progressUnlockXInYGames(numToUnlock: Long): Long = MainActor.run l@{
        // Counts games with at least numToUnlock unlocked achievements. Example: numToUnlock 2,
        // with A having 3 unlocked and B having 1, gives 1.
        return@l selectSingleNum("SELECT COUNT(distinct game_id)\nFROM (\n    SELECT game_id\n    FROM game_achievements\n    WHERE unlocked_at IS NOT NULL\n    GROUP BY game_id\n    HAVING count(*) >= ?\n)", arrayOf(SQLValue.long_(numToUnlock)))
    }

    internal suspend fun progressUnlockAllInXGames(): Long = MainActor.run l@{
        // COUNT(unlocked_at) skips NULLs, so the equality keeps only games whose every recorded
        // achievement is unlocked. A game with 3 rows and 2 unlocks is excluded, and games with no
        // rows are never counted.
        return@l selectSingleNum("SELECT COUNT(*)\nFROM (\n  SELECT game_id\n  FROM game_achievements\n  GROUP BY game_id\n  HAVING COUNT(*) = COUNT(unlocked_at)\n)")
    }

    companion object: CompanionClass() {
        internal val currentSchemaVersion = 1

        /**
         * Whether SQLite supports UPSERT syntax (Android API 30+).
         */
        internal val supportsUpsert: Boolean = linvoke l@{ Build.VERSION.SDK_INT >= 30 }

        // Migrate to the newest schema if necessary
        suspend fun migrateSchemaIfNeeded(db: DatabaseActor) {
            // Check current schema version
            val versionResult = db.selectAll("PRAGMA user_version")
            // A new database reports user_version 0, so the first call runs migrateToVersion1.
            val currentVersion = versionResult.first?.first?.longValue ?: 0L

            if (currentVersion < GameEventLog.currentSchemaVersion) {
                logger.info(LogMessage({
                    val str = LogMessage.StringInterpolation(0, 0)
                    str.appendLiteral("Migrating database schema from version ")
                    str.appendInterpolation(currentVersion)
                    str.appendLiteral(" to ")
                    str.appendInterpolation(GameEventLog.currentSchemaVersion)
                    str
                }()))

                // Migrate based on current version
                if (currentVersion < 1) {
                    migrateToVersion1(db)
                }

                // Update version
                val variable = MainActor.run { GameEventLog.currentSchemaVersion }
                // The version is appended to the statement text. Once it is stored, later calls
                // find no gap and skip the migration steps.
                db.exec(("PRAGMA user_version = " + variable))
            }

            logger.info(LogMessage("Migration complete"))
        }

        /**
         * Every statement uses IF NOT EXISTS, so running this against a database that already has
         * the tables leaves them and their data as they are.
         */
        suspend fun migrateToVersion1(db: DatabaseActor) {
            // Create game_sessions table
            db.exec("""    CREATE TABLE IF NOT EXISTS game_sessions (
      game_session_id TEXT PRIMARY KEY,
      game_id TEXT NOT NULL,
      started_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
      completed_at TIMESTAMP
    );""")
            // game_session_id, the primary key above, is the conflict target of the session merge
            // in mergeFrom.
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_sessions_game_completed ON game_sessions(game_id, completed_at, started_at);"
            )
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_sessions_completed_not_null ON game_sessions(completed_at)\n    WHERE completed_at IS NOT NULL;"
            )

            // Create choices_made table
            db.exec("""
    CREATE TABLE IF NOT EXISTS choices_made (
        game_id TEXT NOT NULL,
        choice_date DATE NOT NULL,
        num_choices INTEGER NOT NULL DEFAULT 1,
        last_modified TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
        PRIMARY KEY(game_id, choice_date)
    );""")
            // The composite primary key (game_id, choice_date) allows one row per game per day and
            // is the conflict target of the choices merge.
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_choices_choice_date ON choices_made(choice_date);"
            )
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_choices_game_id ON choices_made(game_id);"
            )

            // Create game_achievements table
            db.exec("""
    CREATE TABLE IF NOT EXISTS game_achievements (
        game_id TEXT NOT NULL,
        achievement_id TEXT NOT NULL,
        points INTEGER,
        unlocked_at TIMESTAMP,
        PRIMARY KEY(game_id, achievement_id)
    );""")
            // The primary key (game_id, achievement_id) is the conflict target of the achievement
            // merge. These indexes cover only unlocked rows.
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_game_achievement_unlocked_points ON game_achievements(points) WHERE unlocked_at IS NOT NULL;"
            )
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_unlocked_achievements ON game_achievements(game_id, achievement_id) WHERE unlocked_at IS NOT NULL;"
            )
        }
    }

    open class CompanionClass {
    }
}
