/*
 * Turns a Data buffer into a LastModifiedShape through the wrapped JSONDecoder: it opens a decoder
 * over the bytes, picks one Decode…Content object by matching the KClass of
 * LastModifiedView.LastModifiedContent, reads one single value with it and casts the result. Any
 * Throwable raised along the way makes the call return null instead of propagating.
 */
package omnibus.module

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder

class LastModifiedDataDecoder(private val decoder: JSONDecoder) : ((Data) -> LastModifiedShape?) {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            val decoder = this.decoder.decoder(data)
            // The branch below compares this KClass by equality, so only an exact match selects a
            // primitive reader.
            val type: KClass<*> = LastModifiedView.LastModifiedContent::class
            // Primitive and unsigned types are read through their own container entry points
            val decode = when (type) {
                Boolean::class -> DecodeBooleanContent
                String::class -> DecodeStringContent
                Byte::class -> DecodeByteContent
                Short::class -> DecodeShortContent
                Int::class -> DecodeIntContent
                Long::class -> DecodeLongContent
                Float::class -> DecodeFloatContent
                Double::class -> DecodeDoubleContent
                UByte::class -> DecodeUByteContent
                UShort::class -> DecodeUShortContent
                UInt::class -> DecodeUIntContent
                ULong::class -> DecodeULongContent
                else -> DecodeObjectContent
            }
            // The container comes from the decoder opened above; if the value is not a
            // LastModifiedShape, the cast throws and the catch yields null.
            return decode(decoder.singleValueContainer()) as LastModifiedShape
        } catch (_: Throwable) {
            return null
        }
    }
}
