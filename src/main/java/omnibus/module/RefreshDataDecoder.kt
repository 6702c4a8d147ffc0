/*
 * Turns raw Data into a LastModifiedShape or null. It builds a decoder from the injected
 * JSONDecoder and picks one of the single-value decoder functions. The picked function reads the
 * value, and the result is cast through Decodable.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable
import skip.lib.TopLevelDecoder

public class RefreshDataDecoder public constructor(
    private val decoder: JSONDecoder,
) : (Data) -> LastModifiedShape? {
    public override fun invoke(data: Data): LastModifiedShape? {
        try {
            // Treats the JSONDecoder as a top-level decoder over Data to get a decoder for this
            // input.
            val dataDecoder = (decoder as TopLevelDecoder<Data>).decoder(data)
            // Compares GameRatingsDocument's class with each listed type to pick a decoder
            // function; an unmatched class uses RefreshObjectDecoder.
            return (when (GameRatingsDocument::class) {
                Boolean::class -> RefreshBooleanDecoder
                String::class -> RefreshStringDecoder
                Byte::class -> RefreshByteDecoder
                Short::class -> RefreshShortDecoder
                Int::class -> RefreshIntDecoder
                Long::class -> RefreshLongDecoder
                Float::class -> RefreshFloatDecoder
                Double::class -> RefreshDoubleDecoder
                UByte::class -> RefreshUByteDecoder
                UShort::class -> RefreshUShortDecoder
                UInt::class -> RefreshUIntDecoder
                ULong::class -> RefreshULongDecoder
                else -> RefreshObjectDecoder
            }.invoke(dataDecoder.singleValueContainer()) as Decodable) as LastModifiedShape
        } catch (error: Throwable) {
            // Any throwable, including a failed decode or a failed cast, is swallowed and returned
            // as null.
            return null
        }
    }
}
