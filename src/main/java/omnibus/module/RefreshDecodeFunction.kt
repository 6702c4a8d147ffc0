/*
 * Turns raw Data into an optional LastModifiedShape. It builds a Decoder from the held
 * JSONDecoder, picks one of this package's single-value readers by the class of
 * Games.GamesMetadata, and casts that reader's result. RefreshDecodeGamesMetadata is the fallback
 * reader when no primitive class matches.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decoder
import skip.lib.SingleValueDecodingContainer
import skip.lib.TopLevelDecoder

/**
 * Decodes the data as a single [Games.GamesMetadata] value; any failure yields null.
 */
internal class RefreshDecodeFunction(val jsonDecoder: JSONDecoder) : (Data) -> omnibus.module.LastModifiedShape? {
    override fun invoke(data: Data) = try {
        val decoder: Decoder = (jsonDecoder as TopLevelDecoder<Data>).decoder(forReadingFrom = data)
        // Games.GamesMetadata::class is fixed, so every call picks the same branch; each listed
        // branch names the reader for that primitive target.
        val select: (SingleValueDecodingContainer) -> Games.GamesMetadata? = when (Games.GamesMetadata::class) {
            Boolean::class -> RefreshDecodeBoolean
            String::class -> RefreshDecodeString
            Byte::class -> RefreshDecodeByte
            Short::class -> RefreshDecodeShort
            Int::class -> RefreshDecodeInt
            Long::class -> RefreshDecodeLong
            Float::class -> RefreshDecodeFloat
            Double::class -> RefreshDecodeDouble
            UInt::class -> RefreshDecodeUInt
            ULong::class -> RefreshDecodeULong
            UShort::class -> RefreshDecodeUShort
            UByte::class -> RefreshDecodeUByte
            else -> RefreshDecodeGamesMetadata
        }
        // A decoded value that is not a LastModifiedShape becomes null through as? rather than an
        // exception.
        decoder.singleValueContainer().let { container -> select(container) as? omnibus.module.LastModifiedShape }
    } catch (e: Throwable) {
        // Catching Throwable covers both decoding errors and failed casts inside the readers.
        null
    }

}
