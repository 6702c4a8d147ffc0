package omnibus.module

import skip.foundation.LogMessage
import skip.game.services.GKAchievement
import skip.game.services.GKAchievementDescription
import skip.lib.Array
import skip.lib.Double
import skip.lib.MainActor
import skip.lib.min
import skip.lib.round

public class GameEventLog {
    companion object {
        // Migrate to the newest schema if necessary
        suspend fun migrateSchemaIfNeeded(db: DatabaseActor) {
            // Check current schema version
            val versionResult = db.selectAll("PRAGMA user_version")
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
                // The version is written only after the migration steps have run. If a step throws
                // first, the stored version stays old and the next call tries again.
                db.exec(("PRAGMA user_version = " + variable))
            }

            logger.info(LogMessage("Migration complete"))
        }

        suspend fun migrateToVersion1(db: DatabaseActor) {
            // Create game_sessions table
            db.exec("""    CREATE TABLE IF NOT EXISTS game_sessions (
      game_session_id TEXT PRIMARY KEY,
      game_id TEXT NOT NULL,
      started_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
      completed_at TIMESTAMP
    );""")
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
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_game_achievement_unlocked_points ON game_achievements(points) WHERE unlocked_at IS NOT NULL;"
            )
            db.exec(
                "    CREATE INDEX IF NOT EXISTS idx_unlocked_achievements ON game_achievements(game_id, achievement_id) WHERE unlocked_at IS NOT NULL;"
            )
        }
    }

    internal suspend fun achievementsPromise(): Array<GKAchievement> {
        return GKAchievement.loadAchievements()
    }

    internal suspend fun descriptionsPromise(): Array<GKAchievementDescription> {
        return GKAchievementDescription.loadAchievementDescriptions()
    }

    internal suspend fun computeAchievementProgress(referenceName: String): Double {
        // The schema is checked on every call, so the tables exist before the stats query runs.
        GameEventLog.migrateSchemaIfNeeded(db)

        val (type, gameIDs) = resolveAchievementReference(referenceName)
        val (numerator, denominator) = computeAchievementStats(type, referenceName, gameIDs)

        // Percentage of progress, capped at 100
        return min(100.0, round(Double(numerator) / Double(denominator) * 100.0))
    }
}
