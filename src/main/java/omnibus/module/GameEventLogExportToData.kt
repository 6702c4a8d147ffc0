/*
 * Builds one JSON document from the game log's database: each of the three tables is queried in
 * turn, each row becomes a dictionary keyed by its column names, and each table's rows become an
 * array under the table's own name.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONSerialization
import skip.lib.MainActor
import skip.lib.Tuple2

/**
 * Serializes the game sessions, choices made and unlocked achievements as JSON data,
 * one array of row dictionaries per table. Schema migration runs once before any read.
 */
suspend fun GameEventLog.exportToData(): Data {
    GameEventLog.migrateSchemaIfNeeded(this.db)

    val dict = skip.lib.dictionaryOf<String, Any>()

    // The database actor is read on the main actor and then queried; every column here is read as
    // text.
    dict["game_sessions"] = MainActor.run { db }.selectAll("SELECT game_session_id, game_id, started_at, completed_at FROM game_sessions").map { row ->
        skip.lib.dictionaryOf(
            Tuple2<String, Any?>("game_session_id", row[0].textValue),
            Tuple2<String, Any?>("game_id", row[1].textValue),
            Tuple2<String, Any?>("started_at", row[2].textValue),
            Tuple2<String, Any?>("completed_at", row[3].textValue),
        )
    }

    // The num_choices column is read as a number, not text, so it serializes as a JSON number.
    dict["choices_made"] = MainActor.run { db }.selectAll("SELECT game_id, choice_date, num_choices, last_modified FROM choices_made").map { row ->
        skip.lib.dictionaryOf(
            Tuple2<String, Any?>("game_id", row[0].textValue),
            Tuple2<String, Any?>("choice_date", row[1].textValue),
            Tuple2<String, Any?>("num_choices", row[2].longValue),
            Tuple2<String, Any?>("last_modified", row[3].textValue),
        )
    }

    // Achievements whose unlocked_at is null are left out, so locked achievements never reach the
    // export.
    dict["game_achievements"] = MainActor.run { db }.selectAll("SELECT game_id, achievement_id, points, unlocked_at FROM game_achievements WHERE unlocked_at IS NOT NULL").map { row ->
        skip.lib.dictionaryOf(
            Tuple2<String, Any?>("game_id", row[0].textValue),
            Tuple2<String, Any?>("achievement_id", row[1].textValue),
            Tuple2<String, Any?>("points", row[2].longValue),
            Tuple2<String, Any?>("unlocked_at", row[3].textValue),
        )
    }

    // Empty writing options give compact output with no pretty-printing.
    return JSONSerialization.data(withJSONObject = dict, options = JSONSerialization.WritingOptions.of())
}
