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

internal class GamesLatestLocalDataDecoder1(
    private val jsonDecoder: JSONDecoder,
) : (Data) -> LastModifiedShape? {

    override fun invoke(data: Data): LastModifiedShape? {
        // Any failure inside, whether malformed JSON, a decode error or a failed cast, lands in
        // the catch below and yields null instead of an exception.
        try {
            val decodable: Decodable?
            val decoder: Decoder = (jsonDecoder as TopLevelDecoder<Data>).decoder(data)
            // This is fixed to Games.GamesMetadata, so the when below matches none of the listed
            // classes and takes its else branch.
            val type: KClass<*> = Games.GamesMetadata::class

            // Pick the single-value decoding path that matches the target type
            val decodeValue: (SingleValueDecodingContainer) -> Any? = when (type) {
                Boolean::class -> GamesLatestLocalDataDecoder1Lambda1
                String::class -> GamesLatestLocalDataDecoder1Lambda2
                Byte::class -> GamesLatestLocalDataDecoder1Lambda3
                Short::class -> GamesLatestLocalDataDecoder1Lambda4
                Int::class -> GamesLatestLocalDataDecoder1Lambda5
                Long::class -> GamesLatestLocalDataDecoder1Lambda6
                Float::class -> GamesLatestLocalDataDecoder1Lambda7
                Double::class -> GamesLatestLocalDataDecoder1Lambda8
                UByte::class -> GamesLatestLocalDataDecoder1Lambda9
                UShort::class -> GamesLatestLocalDataDecoder1Lambda10
                UInt::class -> GamesLatestLocalDataDecoder1Lambda11
                ULong::class -> GamesLatestLocalDataDecoder1Lambda12
                else -> GamesLatestLocalDataDecoder1Lambda13
            }
            decodable = decodeValue(decoder.singleValueContainer()) as Decodable?
            return decodable as LastModifiedShape?
        } catch (_: Throwable) {
            return null
        }
    }
}
