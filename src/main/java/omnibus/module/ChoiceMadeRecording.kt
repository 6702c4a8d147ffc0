/*
 * Counts choices per game per calendar day in the choices_made table, then asks the GameKit sync
 * manager, if there is one, to save the event log. The day key is the date cut to year, month and
 * day and written as yyyy-MM-dd. Where upsert is supported, one statement inserts or increments
 * the row; otherwise an UPDATE runs first and an INSERT follows only when no row changed.
 */
package omnibus.module

import skip.foundation.Calendar
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.lib.MainActor
import skip.lib.arrayOf
import skip.lib.setOf
import skip.lib.sref
import skip.sqlcore.SQLValue

/**
 * Records a choice being made. This function either creates a new record in the choices_made table
 * or increments the num_choices counter if a record for the same game and date already exists.
 *
 * @param at The date of the choice to record.
 */
internal suspend fun GameEventLog.recordChoiceMade(at: Date, gameId: String) {
    // The schema is migrated before any statement touches choices_made.
    GameEventLog.migrateSchemaIfNeeded(db)
    val date = at
    val calendar = Calendar.current.sref()
    val dateComponents = calendar.dateComponents(setOf(Calendar.Component.year, Calendar.Component.month, Calendar.Component.day), date)
    // If the components cannot form a date, this throws AppError and nothing is written.
    val choiceDate = calendar.date(dateComponents) ?: throw AppError("Could not extract date components")
    val formatter = DateFormatter()
    formatter.dateFormat = "yyyy-MM-dd"
    // The day string is rendered in the log's timeZone.
    formatter.timeZone = timeZone
    val choiceDateStr = formatter.string(choiceDate)
    val modifiedAt = dateFormatter().string(date)
    
    if (GameEventLog.supportsUpsert) {
        // ON CONFLICT needs a unique constraint on (game_id, choice_date). modifiedAt is bound
        // twice, once for the insert and once for the update.
        val upsertSQL: String = "    INSERT INTO choices_made (game_id, choice_date, num_choices, last_modified)\n    VALUES (?, ?, 1, ?)\n    ON CONFLICT(game_id, choice_date) DO UPDATE SET\n        num_choices = num_choices + 1,\n        last_modified = ?"
        
        db.exec(upsertSQL, arrayOf(
            SQLValue.text(gameId),
            SQLValue.text(choiceDateStr),
            SQLValue.text(modifiedAt),
            SQLValue.text(modifiedAt)
        ))
    } else {
        // Try UPDATE first
        val updateChanges = MainActor.run { db }
        val updateSQL: String = "    UPDATE choices_made\n    SET num_choices = num_choices + 1, last_modified = ?\n    WHERE game_id = ? AND choice_date = ?"
        
        val changesCount = updateChanges.execWithChanges(updateSQL, arrayOf(
            SQLValue.text(modifiedAt),
            SQLValue.text(gameId),
            SQLValue.text(choiceDateStr)
        ))
        
        // Zero changed rows means there is no row yet for this game and day, so the count starts
        // at 1.
        if (changesCount == 0) {
            val insertSQL: String = "    INSERT INTO choices_made (game_id, choice_date, num_choices, last_modified)\n    VALUES (?, ?, 1, ?)"
            
            db.exec(insertSQL, arrayOf(
                SQLValue.text(gameId),
                SQLValue.text(choiceDateStr),
                SQLValue.text(modifiedAt)
            ))
        }
    }
    
    // Sync runs only after the write has succeeded.
    gamekitSyncManager?.saveEventLogToGameKit()
}
