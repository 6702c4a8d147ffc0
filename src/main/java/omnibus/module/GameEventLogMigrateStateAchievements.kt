/*
 * Moves achievements saved per key in the key-value store into the event log. The log schema is
 * migrated first, then every achievement key is read. Each key's stored percent-encoded JSON, a
 * map of achievement ID to a flag, is decoded, and each true entry is tracked. If tracking throws
 * AppError, the game's mygame.js is loaded, its achievements array is registered with points, and
 * tracking is retried. A failure on one key is logged and skipped, while a schema or key-list
 * failure ends the whole run.
 */
package omnibus.module

import skip.foundation.JSONSerialization
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.String
import skip.foundation.data
import skip.foundation.removingPercentEncoding
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.NullReturnException
import skip.lib.Regex
import skip.lib.String
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.matches
import skip.lib.split
import skip.lib.sref

/// Attempts to migrate achievements from the old `stateAchievements` system to the `GameEventLog`
suspend fun GameEventLog.migrateStateAchievements(keyValueStore: KeyValueStore) {
    try {
        // The schema must be ready before any tracking, so a failure here logs and returns without
        // touching any key.
        GameEventLog.migrateSchemaIfNeeded(db)
    } catch (error: Throwable) {
        logger.recordError(error.aserror(), "GameEventLog migration failed")
        return
    }

    val keys: Array<String> = try {
        keyValueStore.getAchievementKeys()
    } catch (error: Throwable) {
        logger.recordError(error.aserror(), "migrateStateAchievements failed loading achievement keys")
        return
    }

    for (key in keys.sref()) {
        try {
            // load and parse the JSON from our persisted data storage
            val jsonString: String? = keyValueStore.value(key)?.removingPercentEncoding
            // Null means the key has no stored value or its percent-encoding could not be removed.
            if (jsonString == null) {
                throw AppError("Couldn't load $key")
            }

            // The game ID is the text before the first "PS"; for example, key "abcPSx" gives
            // "abc", and a key without "PS" gives the whole key.
            val gameId: String = key.split("PS").first?.let { String(it) } ?: throw AppError("Couldn't parse achievement key for gameId: $key")
            val newAchievementIDs: Dictionary<String, Boolean> = try {
                (JSONSerialization.jsonObject(with = jsonString.data(using = StringEncoding.utf8)!!, options = JSONSerialization.ReadingOptions.of()) as? Dictionary<String, Boolean>).sref()
                    ?: throw AppError("Achievements aren't in the expected format: $jsonString")
            } catch (error: Throwable) {
                throw AppError("Couldn't parse JSON for $key `$jsonString`: ${error.aserror()}")
            }

            // Limits the metadata fallback to one run per key; a second AppError for the same key
            // is rethrown and fails that key.
            var once = false
            for ((achievementID, achieved) in newAchievementIDs.sref()) {
                // Only achievements flagged true are migrated; false entries are skipped.
                if (!achieved) {
                    continue
                }
                try {
                    this.trackGameAchievement(gameID = gameId, achievementID = achievementID)
                } catch (error: AppError) {
                    if (once) {
                        throw error
                    }
                    once = true

                    // the achievement metadata is missing, so parse it from the game's mygame.js and register it
                    val game = this.games.allGames[gameId].sref() ?: throw AppError("Couldn't find gameId: $gameId")
                    val url = (try { URL(string = "mygame.js", relativeTo = game.url.sref()) } catch (_: NullReturnException) { null }) ?: throw AppError("Couldn't construct mygame URL")
                    val mygameRaw: String
                    try {
                        mygameRaw = String(contentsOf = url, encoding = StringEncoding.utf8)
                    } catch (error: Throwable) {
                        throw AppError("Failed loading $url: ${error.aserror()}")
                    }
                    // The lazy capture runs from the "[" after "achievements = " to the first
                    // newline followed by "]", so the array must close on its own line.
                    val matches = mygameRaw.matches(Regex("achievements = (\\[[\\s\\S]*?\n\\])")).first
                    val rawJSON = matches?.get(1)?.substring ?: throw AppError("Couldn't regex match achievements in $url: $mygameRaw")
                    val entries = (JSONSerialization.jsonObject(with = String(rawJSON).data(using = StringEncoding.utf8)!!, options = JSONSerialization.ReadingOptions.of()) as? Array<Array<Any>>).sref()
                        ?: throw AppError("mygame $url achievements in wrong format: ${String(rawJSON)}")
                    // load all dynamic MyGame achievements for this game and insert them into our achievements
                    // format: [["GAFFER_ON_GREEN", "/hint/gaffer-on-green", 10], ["IT_SUITS_YOU_SIR", "/hint/it-suits-you-sir", 20]]
                    val achievements: Dictionary<String, Int> = dictionaryOf()
                    for (entry in entries.sref()) {
                        // Each entry is read as the ID at index 0 and the points at index 2; index
                        // 1 is not used.
                        val id = entry[0] as? String
                        if (id == null) {
                            throw AppError("mygame $url achievement id in wrong format: $entry")
                        }
                        val points = entry[2] as? Int
                        if (points == null) {
                            throw AppError("mygame $url achievement points in wrong format: $entry")
                        }
                        achievements[id] = points
                    }
                    this.registerAchievements(gameId = gameId, achievements = achievements)
                    // An AppError from this retry is not caught by the inner handler, so the outer
                    // catch logs it for this key.
                    this.trackGameAchievement(gameID = gameId, achievementID = achievementID)
                }
            }
        } catch (error: Throwable) {
            // Logging here instead of rethrowing lets the loop go on to the next key.
            logger.recordError(error.aserror(), "migrateStateAchievements $key failed")
        }
    }
}
