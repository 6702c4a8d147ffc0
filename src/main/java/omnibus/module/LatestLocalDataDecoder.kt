/*
 * Decodes JSON data into a LastModifiedShape and returns null instead of throwing when any step
 * fails. The constructor-supplied JSONDecoder wraps the data in a decoder. That decoder's
 * single-value container goes to one of the LatestLocalData readers, chosen by type. Whatever the
 * reader returns is cast to Decodable, then to LastModifiedShape.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable

internal class LatestLocalDataDecoder(
    private val jsonDecoder: JSONDecoder
) : Function1<Data, LastModifiedShape?> {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            val decoder = jsonDecoder.decoder(data)
            return decoder.singleValueContainer().let { container ->
                // Primitive and unsigned types get dedicated readers; anything else goes through the generic decode
                when (StoriesDocument::class) {
                    Boolean::class -> LatestLocalDataBooleanReader
                    String::class -> LatestLocalDataStringReader
                    Byte::class -> LatestLocalDataByteReader
                    Short::class -> LatestLocalDataShortReader
                    Int::class -> LatestLocalDataIntReader
                    Long::class -> LatestLocalDataLongReader
                    Float::class -> LatestLocalDataFloatReader
                    Double::class -> LatestLocalDataDoubleReader
                    UByte::class -> LatestLocalDataUByteReader
                    UShort::class -> LatestLocalDataUShortReader
                    UInt::class -> LatestLocalDataUIntReader
                    ULong::class -> LatestLocalDataULongReader
                    else -> LatestLocalDataStoriesDocumentReader
                }.invoke(container) as Decodable
            } as LastModifiedShape
        }
        catch (e: Throwable) {
            // Any Throwable, whether from JSON parsing, the reader or either cast, becomes a null
            // result.
            return null
        }
    }
}
