/*
 * Turns stored data into an optional last-modified shape. The JSON decoder opens a single-value
 * container, and a decode function is picked by the content type's class. Its result is then cast
 * to the shape.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.SingleValueDecodingContainer

// Decodes stored data with the single-value decoder chosen by the content type; yields null when decoding fails.
internal class LastModifiedViewDecoder(private val decoder: JSONDecoder) : (Data) -> LastModifiedShape? {
    override fun invoke(data: Data): LastModifiedShape? {
        try {
            val container = decoder.decoder(data).singleValueContainer()
            val contentType: kotlin.reflect.KClass<*> = LastModifiedView.LastModifiedContent::class
            // Class references are compared by equality, so only an exact class match picks a
            // typed decoder. Any other class gets the object decoder.
            val decoder: (SingleValueDecodingContainer) -> Any? = when (contentType) {
                Boolean::class -> LastModifiedViewDecodeBoolean
                String::class -> LastModifiedViewDecodeString
                Byte::class -> LastModifiedViewDecodeByte
                Short::class -> LastModifiedViewDecodeShort
                Int::class -> LastModifiedViewDecodeInt
                Long::class -> LastModifiedViewDecodeLong
                Float::class -> LastModifiedViewDecodeFloat
                Double::class -> LastModifiedViewDecodeDouble
                UByte::class -> LastModifiedViewDecodeUByte
                UShort::class -> LastModifiedViewDecodeUShort
                UInt::class -> LastModifiedViewDecodeUInt
                ULong::class -> LastModifiedViewDecodeULong
                else -> LastModifiedViewDecodeObject
            }
            // Here `decoder` is the local function chosen above, which shadows the JSONDecoder
            // property.
            return decoder(container) as LastModifiedShape?
        } catch (t: java.lang.Throwable) {
            // Malformed data, a failed decode and a failed cast all end here, so callers get the
            // same null for every failure.
            return null
        }
    }
}
