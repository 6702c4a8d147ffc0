/*
 * Turns saved bytes into a LastModifiedShape: it opens a single-value container through the held
 * JSONDecoder, picks a per-type decoder object by the target type, and casts that decoder's
 * result. Any thrown error is caught, so callers get null instead of an exception.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.JSONDecoder

/**
 * Holds one JSONDecoder, which every invoke call reuses.
 */
internal class SavedDataDecoder(val decoder: JSONDecoder) : (skip.foundation.Data) -> LastModifiedShape? {
    override fun invoke(data: skip.foundation.Data): LastModifiedShape? {
        try {
            val container = decoder.decoder(data).singleValueContainer()
            val type: KClass<*> = FullDescriptionDocument::class
            // Pick the single-value decoder matching the requested type.
            return when (type) {
                Boolean::class -> DecodeBooleanValue
                String::class -> DecodeStringValue
                Byte::class -> DecodeByteValue
                Short::class -> DecodeShortValue
                Int::class -> DecodeIntValue
                Long::class -> DecodeLongValue
                Float::class -> DecodeFloatValue
                Double::class -> DecodeDoubleValue
                UByte::class -> DecodeUByteValue
                UShort::class -> DecodeUShortValue
                UInt::class -> DecodeUIntValue
                ULong::class -> DecodeULongValue
                else -> DecodeDocumentValue
            }(container) as LastModifiedShape
        } catch (error: Throwable) {
        }
        // Reached only when decoding or the cast threw, because the try block otherwise returns.
        return null
    }
}
