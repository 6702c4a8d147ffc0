/*
 * Turns raw JSON data into a LastModifiedShape, or null when any step fails. The injected
 * JSONDecoder builds a decoder over the data. Its single-value container is handed to one of the
 * Fallback readers, chosen by type. The reader's result is cast first to Decodable and then to
 * LastModifiedShape.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable

internal class FallbackLatestLocalDataDecoder(
    private val jsonDecoder: JSONDecoder
) : Function1<Data, LastModifiedShape?> {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            val decoder = jsonDecoder.decoder(data)
            return decoder.singleValueContainer().let { container ->
                // Primitive and unsigned types get dedicated readers; anything else goes through the generic decode
                when (StoriesDocument::class) {
                    Boolean::class -> FallbackBooleanReader
                    String::class -> FallbackStringReader
                    Byte::class -> FallbackByteReader
                    Short::class -> FallbackShortReader
                    Int::class -> FallbackIntReader
                    Long::class -> FallbackLongReader
                    Float::class -> FallbackFloatReader
                    Double::class -> FallbackDoubleReader
                    UByte::class -> FallbackUByteReader
                    UShort::class -> FallbackUShortReader
                    UInt::class -> FallbackUIntReader
                    ULong::class -> FallbackULongReader
                    else -> FallbackStoriesDocumentReader
                }.invoke(container) as Decodable
            } as LastModifiedShape
        }
        catch (e: Throwable) {
            // Decode errors and failed casts both land here, so a null result does not say which
            // step failed.
            return null
        }
    }
}
