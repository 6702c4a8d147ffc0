package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONSerialization
import skip.foundation.LogMessage
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.arrayOf
import skip.lib.sref
import skip.sqlcore.SQLValue

class GameEventLog {
    /**
     * Merges an event log received from sync into the local tables and reports whether anything
     * changed. Throws AppError when the payload is not a JSON object.
     */
    suspend fun mergeFrom(data: Data): Boolean {
        // The schema must be current before any merge statement references the tables below.
        migrateSchemaIfNeeded(db)
        val json = (JSONSerialization.jsonObject(data, JSONSerialization.ReadingOptions.of()) as? Dictionary<String, Any>).sref() ?: throw AppError("Invalid event log sync data format")
        // Sum of rows inserted or updated across all three tables, for example 2 sessions + 0
        // choices + 1 achievement = 3.
        var totalChanges = 0

        // Merge game sessions: take the earliest completed_at
        (json["game_sessions"] as? Array<*>).sref()?.let { sessions ->
            var changes = 0
            for (sessionAny in sessions.sref()) {
                // Each entry must be a JSON object; a non-object entry fails this cast and throws
                // rather than being skipped.
                val session = sessionAny as Dictionary<String, Any>
                // Entries without an id or game id are skipped instead of aborting the whole
                // merge.
                val gameSessionId = session["game_session_id"] as? String ?: continue
                val gameId = session["game_id"] as? String ?: continue
                val startedAt = session["started_at"] as? String
                val completedAt = session["completed_at"] as? String

                // A missing started_at is stored as SQL NULL; started_at is only written on first
                // insert and never changed by a later merge.
                val startedAtValue = if (startedAt != null) SQLValue.text(startedAt) else SQLValue.null_
                val completedAtValue = if (completedAt != null) SQLValue.text(completedAt) else SQLValue.null_

                // Both branches keep the same rule: a session's completed_at only moves earlier,
                // and a null incoming value never overwrites a stored one. Timestamps are compared
                // as text, so they must share one sortable format.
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
                    // A row that was just inserted already holds this sync's completed_at, so the
                    // following UPDATE matches nothing for it; the sum counts each real change
                    // once.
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
                // Only whole numbers that arrive as Long are accepted; an entry whose num_choices
                // decodes as another numeric type is skipped like a missing field.
                val numChoices = choice["num_choices"] as? Long ?: continue
                val lastModified = choice["last_modified"] as? String ?: continue

                // Merging takes the larger count and the later last_modified per (game_id,
                // choice_date), so applying the same sync data twice changes nothing the second
                // time.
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
                    // Zero updated rows means either the row is missing or the incoming data is
                    // not ahead; INSERT OR IGNORE covers both, adding the row only in the first
                    // case.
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
                val unlockedAt = achievement["unlocked_at"] as? String ?: continue

                // Same earliest-wins rule as sessions, keyed on (game_id, achievement_id);
                // unlocked_at is required here, so every entry that reaches this point has a value
                // to compare.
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
                    // For a fresh insert the UPDATE finds no earlier value to apply, so an
                    // achievement is never counted twice.
                    changes += Int(updateChanges + insertChanges)
                }
            }
            val message = LogMessage.StringInterpolation()
            message.appendLiteral("Game achievements changes: ")
            message.appendInterpolation(changes)
            logger.info(LogMessage(message))
            totalChanges += changes
        }

        // True only when at least one row was inserted or changed, letting callers skip follow-up
        // work after a no-op sync. Missing top-level arrays are skipped, so empty input returns
        // false.
        return totalChanges > 0
    }
}
