/*
 * Turns raw Data into a decoded description by reading one JSON value through the injected
 * JSONDecoder. A decoding closure is picked by comparing FullDescriptionDocument's class with
 * Kotlin's primitive and unsigned types. Any failure yields null instead of an exception.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.SingleValueDecodingContainer
import skip.lib.TopLevelDecoder

internal class CachedDescriptionDecoder(private val jsonDecoder: JSONDecoder) : (Data) -> LastModifiedShape? {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            // The cast exposes the lower-level decoder, so that a single-value container can be
            // opened on the whole payload.
            val decoder = (jsonDecoder as TopLevelDecoder<Data>).decoder(data)
            // Branches are checked in order, and the first class that matches wins; a type that
            // matches none falls through to the closure that decodes FullDescriptionDocument
            // directly.
            val decoderFunction: (SingleValueDecodingContainer) -> FullDescriptionDocument = when {
                FullDescriptionDocument::class == Boolean::class -> CachedDescriptionBoolDecoder
                FullDescriptionDocument::class == String::class -> CachedDescriptionStringDecoder
                FullDescriptionDocument::class == Byte::class -> CachedDescriptionByteDecoder
                FullDescriptionDocument::class == Short::class -> CachedDescriptionShortDecoder
                FullDescriptionDocument::class == Int::class -> CachedDescriptionIntDecoder
                FullDescriptionDocument::class == Long::class -> CachedDescriptionLongDecoder
                FullDescriptionDocument::class == Float::class -> CachedDescriptionFloatDecoder
                FullDescriptionDocument::class == Double::class -> CachedDescriptionDoubleDecoder
                FullDescriptionDocument::class == UByte::class -> CachedDescriptionUByteDecoder
                FullDescriptionDocument::class == UShort::class -> CachedDescriptionUShortDecoder
                FullDescriptionDocument::class == UInt::class -> CachedDescriptionUIntDecoder
                FullDescriptionDocument::class == ULong::class -> CachedDescriptionULongDecoder
                else -> CachedDescriptionDocumentDecoder
            }
            return decoderFunction.invoke(decoder.singleValueContainer())
        } catch (_: Throwable) {
            return null
        }
    }
}
