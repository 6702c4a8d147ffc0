/*
 * Turns raw Data into a LastModifiedShape by running the held JSON decoder over it and reading one
 * top-level value through a single-value container. The class is itself a function from Data to
 * LastModifiedShape?, so it can be passed wherever such a function is expected, and jsonDecoder is
 * its only state.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable
import skip.lib.Decoder
import skip.lib.SingleValueDecodingContainer
import skip.lib.TopLevelDecoder

internal class GamesLatestLocalDataDecoder2(
    private val jsonDecoder: JSONDecoder,
) : (Data) -> LastModifiedShape? {

    override fun invoke(data: Data): LastModifiedShape? {
        // Any failure inside, whether malformed JSON, a decode error or a failed cast, lands in
        // the catch below and yields null instead of an exception.
        try {
            val decodable: Decodable?
            val decoder: Decoder = (jsonDecoder as TopLevelDecoder<Data>).decoder(data)
            // This is fixed to Games.GamesMetadata, so the when below takes its else branch,
            // GamesLatestLocalDataDecoder2Lambda13, which decodes that type directly.
            val type: KClass<*> = Games.GamesMetadata::class

            // Pick the single-value decoding path that matches the target type
            val decodeValue: (SingleValueDecodingContainer) -> Any? = when (type) {
                Boolean::class -> GamesLatestLocalDataDecoder2Lambda1
                String::class -> GamesLatestLocalDataDecoder2Lambda2
                Byte::class -> GamesLatestLocalDataDecoder2Lambda3
                Short::class -> GamesLatestLocalDataDecoder2Lambda4
                Int::class -> GamesLatestLocalDataDecoder2Lambda5
                Long::class -> GamesLatestLocalDataDecoder2Lambda6
                Float::class -> GamesLatestLocalDataDecoder2Lambda7
                Double::class -> GamesLatestLocalDataDecoder2Lambda8
                UByte::class -> GamesLatestLocalDataDecoder2Lambda9
                UShort::class -> GamesLatestLocalDataDecoder2Lambda10
                UInt::class -> GamesLatestLocalDataDecoder2Lambda11
                ULong::class -> GamesLatestLocalDataDecoder2Lambda12
                else -> GamesLatestLocalDataDecoder2Lambda13
            }
            decodable = decodeValue(decoder.singleValueContainer()) as Decodable?
            return decodable as LastModifiedShape?
        } catch (_: Throwable) {
            return null
        }
    }
}
