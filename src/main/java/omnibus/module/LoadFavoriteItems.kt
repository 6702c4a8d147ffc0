/*
 * Loads the favorites map of string keys to dates from the key-value store as JSON, falling back
 * to an empty map when nothing is stored or when reading or decoding fails.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.JSONDecoder
import skip.foundation.utf8
import skip.lib.Dictionary
import skip.lib.aserror
import skip.lib.dictionaryOf

internal suspend fun loadFavoriteItems(keyValueStore: KeyValueStore): Dictionary<String, Date> {
    val data: String
    try {
        // A missing key returns an empty map without logging, unlike a thrown read error.
        data = keyValueStore.value("favorites") ?: return dictionaryOf()
    } catch (error: Throwable) {
        logger.recordError(error.aserror(), "error loading data")
        return dictionaryOf()
    }
    return try {
        val decoder = JSONDecoder()
        decoder.decode(Dictionary::class, from = Data(data.utf8), keyType = String::class, valueType = Date::class)
    } catch (error: Throwable) {
        logger.recordError(error.aserror(), "error loading data")
        dictionaryOf()
    }
}
