/*
 * Decodes raw data as one JSON value and returns it as a LastModifiedShape, or null when anything
 * fails. The class of GameRatingsDocument is compared with a fixed list of Kotlin primitive
 * classes. The container is handed to the matching function object, and its result is then cast.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder

internal class GameRatingsConditionalRefreshDefault1(private val jsonDecoder: JSONDecoder) : (Data) -> LastModifiedShape? {
    override operator fun invoke(data: Data): LastModifiedShape? {
        try {
            // The decoder must implement skip.lib.TopLevelDecoder. If it does not, this cast
            // throws and the call yields null.
            val decoder = (jsonDecoder as skip.lib.TopLevelDecoder).decoder(data)
            val container = decoder.singleValueContainer()
            // Pick the single-value decoding that matches the document type
            @Suppress("UNCHECKED_CAST")
            return (when (GameRatingsDocument::class) {
                Boolean::class -> GameRatingsConditionalRefreshDefault1_1
                String::class -> GameRatingsConditionalRefreshDefault1_2
                Byte::class -> GameRatingsConditionalRefreshDefault1_3
                Short::class -> GameRatingsConditionalRefreshDefault1_4
                Int::class -> GameRatingsConditionalRefreshDefault1_5
                Long::class -> GameRatingsConditionalRefreshDefault1_6
                Float::class -> GameRatingsConditionalRefreshDefault1_7
                Double::class -> GameRatingsConditionalRefreshDefault1_8
                UByte::class -> GameRatingsConditionalRefreshDefault1_9
                UShort::class -> GameRatingsConditionalRefreshDefault1_10
                UInt::class -> GameRatingsConditionalRefreshDefault1_11
                ULong::class -> GameRatingsConditionalRefreshDefault1_12
                else -> GameRatingsConditionalRefreshDefault1_13
            })(container) as LastModifiedShape
        } catch (_: Throwable) {
            // Any Throwable, whether from decoding or from the final cast to LastModifiedShape,
            // ends here as a null result.
            return null
        }
    }
}
