/*
 * Records game sessions in the game_sessions table, reads unlocked-achievement counts from
 * game_achievements, and defines string-backed enums for achievement categories, achievement types
 * and logged events. Each database function runs inside Async.run and calls
 * GameEventLog.migrateSchemaIfNeeded(db) before any SQL. Starting a game always pushes the log
 * through gamekitSyncManager when that manager is non-null. Completing a game pushes only when a
 * row actually changed. Each enum companion maps an exact, case-sensitive raw string to its case
 * and returns null for anything else.
 */
package omnibus.module

import skip.foundation.Date
import skip.foundation.UUID
import skip.game.services.SkipGameServices
import skip.lib.Async
import skip.lib.CaseIterable
import skip.lib.MainActor
import skip.lib.RawRepresentable
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.sqlcore.SQLValue

/// Marks the most recent unfinished session of the game as completed at the given date
/// Deletes the remaining unfinished sessions of that game
/// Syncs the log when any session changed
internal suspend fun GameEventLog.trackGameCompletion(at: Date, gameId: String): Unit = Async.run {
    // Migration must come first so the statements below run against the migrated schema.
    GameEventLog.migrateSchemaIfNeeded(db)
    // started_at is written with the same formatter in trackGameStart, and the ORDER BY below
    // sorts these stored strings as text.
    val completedAtStr = dateFormatter().string(at)
    // The subquery picks the single open session (completed_at IS NULL) with the latest
    // started_at, and only that row gets the completion time. If the game has no open session,
    // zero rows change.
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
    // This runs after the update, so the row just completed no longer matches and only the older
    // open sessions are removed. With three open sessions, the update changes 1 row, the delete
    // removes 2, and the sum is 3.
    val deleteChanges = MainActor.run { db }.execWithChanges(
        "DELETE from game_sessions WHERE game_id = ? and completed_at IS NULL",
        arrayOf(SQLValue.text(gameId))
    )
    // When the game had no open session, both counts are 0 and nothing is sent.
    if (updateChanges + deleteChanges > 0) {
        gamekitSyncManager?.saveEventLogToGameKit()
    }
}

/**
 * Inserts an open session with a random UUID, the game id and the current time. completed_at is
 * left unset, so trackGameCompletion can later find and close this row.
 */
internal suspend fun GameEventLog.trackGameStart(gameId: String): Unit = Async.run {
    GameEventLog.migrateSchemaIfNeeded(db)
    val id = UUID().uuidString
    val startedAt = dateFormatter().string(Date.now)
    db.exec(
        "INSERT INTO game_sessions (game_session_id, game_id, started_at) VALUES (?, ?, ?)",
        arrayOf(SQLValue.text(id), SQLValue.text(gameId), SQLValue.text(startedAt))
    )
    // Unlike completion, this sync runs after every start.
    gamekitSyncManager?.saveEventLogToGameKit()
}

/// Returns `(unlockedAchievements, uniqueGamesWithAchievements)`.
internal suspend fun GameEventLog.unlockedAchievementStats(): Tuple2<Long, Long> = Async.run {
    GameEventLog.migrateSchemaIfNeeded(db)
    // An aggregate without GROUP BY still returns one row when nothing is unlocked, with both
    // counts 0, and rows whose unlocked_at is null are excluded. For example, rows (g1, unlocked),
    // (g1, unlocked), (g2, null) give (2, 1).
    val row = MainActor.run { db }.selectAll(
        """    SELECT
        COUNT(*) AS achievement_count,
        COUNT(DISTINCT game_id) AS unique_game_count
    FROM game_achievements
    WHERE unlocked_at IS NOT NULL"""
    ).first.sref()
    // Column 0 is achievement_count and column 1 is unique_game_count. A missing row or a null
    // value falls back to 0.
    val achievementCount = row?.first?.longValue ?: 0L
    val uniqueGameCount = row?.get(1)?.longValue ?: 0L
    Tuple2(achievementCount, uniqueGameCount)
}

/**
 * Each raw value is identical to its case name, which is the string init below matches.
 */
internal enum class AchievementTypeCategory(override val rawValue: String): CaseIterable, RawRepresentable<String> {
    CHALLENGE("CHALLENGE"),
    COLLECTION("COLLECTION"),
    EXPLORATION("EXPLORATION"),
    MASTERY("MASTERY"),
    MILESTONE("MILESTONE"),
    SPEED("SPEED");

    companion object {
        fun init(rawValue: String): AchievementTypeCategory? = when (rawValue) {
            "CHALLENGE" -> AchievementTypeCategory.CHALLENGE
            "COLLECTION" -> AchievementTypeCategory.COLLECTION
            "EXPLORATION" -> AchievementTypeCategory.EXPLORATION
            "MASTERY" -> AchievementTypeCategory.MASTERY
            "MILESTONE" -> AchievementTypeCategory.MILESTONE
            "SPEED" -> AchievementTypeCategory.SPEED
            else -> null
        }
    }
}

/**
 * Top-level wrapper so callers can write AchievementTypeCategory(rawValue = ...) and get null for
 * unknown strings.
 */
internal fun AchievementTypeCategory(rawValue: String): AchievementTypeCategory? = AchievementTypeCategory.init(rawValue = rawValue)

/**
 * Cases are grouped under comments naming the game each belongs to, and each raw value equals its
 * case name.
 */
internal enum class AchievementType(override val rawValue: String): CaseIterable, RawRepresentable<String> {

    // HeatUp
    CHALLENGE_CATCHER("CHALLENGE_CATCHER"),
    POLKA_DOT("POLKA_DOT"),
    PATTERN("PATTERN"),

    // QuordleRandom
    FIVE_IN_ONE("FIVE_IN_ONE"),
    QUARANT("QUARANT"),

    // Quiztopheles
    SPEEDY_GONZALES("SPEEDY_GONZALES"),
    NATURAL_GEOGRAPHER("NATURAL_GEOGRAPHER"),
    PEOPLES_CHAMPION("PEOPLES_CHAMPION"),
    LITERATI("LITERATI"),
    NUMERATE("NUMERATE"),
    CHEMIST("CHEMIST"),
    TIMES_TABLES("TIMES_TABLES"),
    LONGEST_EVOLUTION("LONGEST_EVOLUTION"),
    SHARP_EYES("SHARP_EYES"),

    // Loudup
    WELL_TUNED_EAR("WELL_TUNED_EAR"),
    THE_COLOR_ORCHESTRA("THE_COLOR_ORCHESTRA"),
    FINAL_FLOURISH("FINAL_FLOURISH"),
    MAESTROS_CHALLENGE("MAESTROS_CHALLENGE"),

    // Astrobloom
    CLEAR_HORIZON("CLEAR_HORIZON"),
    CONTINUED_LIFE("CONTINUED_LIFE"),
    SOLAR_KING("SOLAR_KING"),

    // TwentyQuestions
    QUESTIONABLE("QUESTIONABLE"),
    SENSES("SENSES"),
    BIG_BRAIN("BIG_BRAIN"),

    // FrozenFour
    FOUR_IN_A_ROW("FOUR_IN_A_ROW"),
    SEVEN_IN_A_ROW("SEVEN_IN_A_ROW"),
    PROFILER("PROFILER"),
    LONGSHOT("LONGSHOT"),

    // Shuffleddit
    LITTLE_LEAGUER("LITTLE_LEAGUER"),
    MR_FIXIT("MR_FIXIT"),
    GORDON_GEKKO("GORDON_GEKKO"),
    INSIDER_TRADER("INSIDER_TRADER"),
    HOT_HAND("HOT_HAND"),
    TRIPLE_THREAT("TRIPLE_THREAT"),
    FULL_HOUSE("FULL_HOUSE"),
    DECKMASTER("DECKMASTER");

    companion object {
        /**
         * Every case is listed here by hand. A case added to the enum but not here would make init
         * return null for its own raw value.
         */
        fun init(rawValue: String): AchievementType? = when (rawValue) {
            "CHALLENGE_CATCHER" -> AchievementType.CHALLENGE_CATCHER
            "POLKA_DOT" -> AchievementType.POLKA_DOT
            "PATTERN" -> AchievementType.PATTERN
            "FIVE_IN_ONE" -> AchievementType.FIVE_IN_ONE
            "QUARANT" -> AchievementType.QUARANT
            "SPEEDY_GONZALES" -> AchievementType.SPEEDY_GONZALES
            "NATURAL_GEOGRAPHER" -> AchievementType.NATURAL_GEOGRAPHER
            "PEOPLES_CHAMPION" -> AchievementType.PEOPLES_CHAMPION
            "LITERATI" -> AchievementType.LITERATI
            "NUMERATE" -> AchievementType.NUMERATE
            "CHEMIST" -> AchievementType.CHEMIST
            "TIMES_TABLES" -> AchievementType.TIMES_TABLES
            "LONGEST_EVOLUTION" -> AchievementType.LONGEST_EVOLUTION
            "SHARP_EYES" -> AchievementType.SHARP_EYES
            "WELL_TUNED_EAR" -> AchievementType.WELL_TUNED_EAR
            "THE_COLOR_ORCHESTRA" -> AchievementType.THE_COLOR_ORCHESTRA
            "FINAL_FLOURISH" -> AchievementType.FINAL_FLOURISH
            "MAESTROS_CHALLENGE" -> AchievementType.MAESTROS_CHALLENGE
            "CLEAR_HORIZON" -> AchievementType.CLEAR_HORIZON
            "CONTINUED_LIFE" -> AchievementType.CONTINUED_LIFE
            "SOLAR_KING" -> AchievementType.SOLAR_KING
            "QUESTIONABLE" -> AchievementType.QUESTIONABLE
            "SENSES" -> AchievementType.SENSES
            "BIG_BRAIN" -> AchievementType.BIG_BRAIN
            "FOUR_IN_A_ROW" -> AchievementType.FOUR_IN_A_ROW
            "SEVEN_IN_A_ROW" -> AchievementType.SEVEN_IN_A_ROW
            "PROFILER" -> AchievementType.PROFILER
            "LONGSHOT" -> AchievementType.LONGSHOT
            "LITTLE_LEAGUER" -> AchievementType.LITTLE_LEAGUER
            "MR_FIXIT" -> AchievementType.MR_FIXIT
            "GORDON_GEKKO" -> AchievementType.GORDON_GEKKO
            "INSIDER_TRADER" -> AchievementType.INSIDER_TRADER
            "HOT_HAND" -> AchievementType.HOT_HAND
            "TRIPLE_THREAT" -> AchievementType.TRIPLE_THREAT
            "FULL_HOUSE" -> AchievementType.FULL_HOUSE
            "DECKMASTER" -> AchievementType.DECKMASTER
            else -> null
        }
    }
}

internal fun AchievementType(rawValue: String): AchievementType? = AchievementType.init(rawValue = rawValue)

/**
 * Raw values equal the case names, and init below uses the same exact-match scheme as the
 * achievement enums.
 */
internal enum class LoggedEvent(override val rawValue: String): CaseIterable, RawRepresentable<String> {
    GAME_THEME_CHANGED("GAME_THEME_CHANGED"),
    APP_TILE_TAPPED("APP_TILE_TAPPED"),
    IN_APP_REVIEW_REQUESTED("IN_APP_REVIEW_REQUESTED"),
    GAME_STARTED("GAME_STARTED"),
    GAME_COMPLETED("GAME_COMPLETED"),
    ACHIEVEMENT_UNLOCKED("ACHIEVEMENT_UNLOCKED");

    companion object {
        fun init(rawValue: String): LoggedEvent? = when (rawValue) {
            "GAME_THEME_CHANGED" -> LoggedEvent.GAME_THEME_CHANGED
            "APP_TILE_TAPPED" -> LoggedEvent.APP_TILE_TAPPED
            "IN_APP_REVIEW_REQUESTED" -> LoggedEvent.IN_APP_REVIEW_REQUESTED
            "GAME_STARTED" -> LoggedEvent.GAME_STARTED
            "GAME_COMPLETED" -> LoggedEvent.GAME_COMPLETED
            "ACHIEVEMENT_UNLOCKED" -> LoggedEvent.ACHIEVEMENT_UNLOCKED
            else -> null
        }
    }
}

internal fun LoggedEvent(rawValue: String): LoggedEvent? = LoggedEvent.init(rawValue = rawValue)

/**
 * Reads the shared game services authentication flag on the main actor, wrapped in Async.run so
 * callers on other contexts can await it.
 */
private suspend fun skipGameServicesIsAuthenticated(): Boolean = Async.run l@{
    MainActor.run { run {
        SkipGameServices.shared.isAuthenticated
    } }
}
