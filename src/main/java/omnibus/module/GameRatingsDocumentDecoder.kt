/*
 * Wraps a JSON decoder in a closure that turns raw data into a GameRatingsDocument.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.decode

internal fun GameRatingsDocumentDecoder(jsonDecoder: JSONDecoder): (Data) -> LastModifiedShape? = { data ->
    try {
        jsonDecoder.decode(GameRatingsDocument::class, from = data)
    } catch (ERROR: Throwable) {
        null
    }
}
