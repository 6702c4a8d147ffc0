/*
 * Decodes a Data payload into a LastModifiedShape, or yields null when anything fails. A
 * single-value decoding function is picked by comparing the fixed target class against the
 * primitive classes. It is applied to the payload decoder's single-value container, and its result
 * is cast through Decodable.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decodable
import skip.lib.TopLevelDecoder

internal class StoriesRefreshDecoder(private val jsonDecoder: JSONDecoder) : (Data) -> LastModifiedShape? {
    override fun invoke(data: Data): LastModifiedShape? {
        return try {
            // The JSONDecoder is used as a TopLevelDecoder over Data so a decoder bound to this
            // payload can be obtained.
            val decoder = (jsonDecoder as TopLevelDecoder<Data>).decoder(data)
            val d: KClass<*> = StoriesDocument::class
            // Selects the single-value decoder that matches the target type
            when (d) {
                Boolean::class -> StoriesRefreshDecoderPart1
                String::class -> StoriesRefreshDecoderPart2
                Byte::class -> StoriesRefreshDecoderPart3
                Short::class -> StoriesRefreshDecoderPart4
                Int::class -> StoriesRefreshDecoderPart5
                Long::class -> StoriesRefreshDecoderPart6
                Float::class -> StoriesRefreshDecoderPart7
                Double::class -> StoriesRefreshDecoderPart8
                UByte::class -> StoriesRefreshDecoderPart9
                UShort::class -> StoriesRefreshDecoderPart10
                UInt::class -> StoriesRefreshDecoderPart11
                ULong::class -> StoriesRefreshDecoderPart12
                else -> StoriesRefreshDecoderPart13
            }(decoder.singleValueContainer()) as Decodable as LastModifiedShape?
        } catch (e: Throwable) {
            // Catching Throwable turns decode errors and failed casts alike into a null result.
            null
        }
    }
}
