/*
 * Converts raw Data into a LastModifiedShape by decoding a GameRatingsDocument through the wrapped
 * JSONDecoder. It picks a primitive or whole-document decode function by class, and any exception
 * during decoding or casting becomes a null result.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable
import skip.lib.Decoder
import skip.lib.SingleValueDecodingContainer
import skip.lib.TopLevelDecoder

/**
 * Implements Function1 from Data to an optional shape, so an instance can be passed wherever such
 * a function is expected.
 */
class GameRatingsLocalDataDecoder(val decoder: JSONDecoder) : Function1<Data, LastModifiedShape?> {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            // Casting to TopLevelDecoder exposes decoder(data), which yields a Decoder over the
            // whole payload; the value is then read through its single-value container.
            val valueDecoder: Decoder = (decoder as TopLevelDecoder<Data>).decoder(data)
            val type: KClass<*> = GameRatingsDocument::class
            // Picks the single-value decoder matching the document type; any failure yields null.
            val decode: (SingleValueDecodingContainer) -> GameRatingsDocument = when (type) {
                Boolean::class -> GameRatingsLocalDataDecodeBoolean
                String::class -> GameRatingsLocalDataDecodeString
                Byte::class -> GameRatingsLocalDataDecodeByte
                Short::class -> GameRatingsLocalDataDecodeShort
                Int::class -> GameRatingsLocalDataDecodeInt
                Long::class -> GameRatingsLocalDataDecodeLong
                Float::class -> GameRatingsLocalDataDecodeFloat
                Double::class -> GameRatingsLocalDataDecodeDouble
                UByte::class -> GameRatingsLocalDataDecodeUByte
                UShort::class -> GameRatingsLocalDataDecodeUShort
                UInt::class -> GameRatingsLocalDataDecodeUInt
                ULong::class -> GameRatingsLocalDataDecodeULong
                else -> GameRatingsLocalDataDecodeDocument
            }
            // The result is cast first to Decodable, then to LastModifiedShape; if the decoded
            // value is not both, the cast throws and the catch returns null.
            return decode(valueDecoder.singleValueContainer()) as Decodable as LastModifiedShape
        } catch (_: Throwable) {
            return null
        }
    }
}
