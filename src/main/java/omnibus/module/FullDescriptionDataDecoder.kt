/*
 * Turns raw JSON Data into a LastModifiedShape, or null if that fails. It takes a single-value
 * container from the injected JSONDecoder and passes it to one of the per-type decode objects. It
 * then casts that object's result to LastModifiedShape. Any exception along the way, including a
 * failed cast, ends in null.
 */
package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.TopLevelDecoder

/**
 * Decodes a [FullDescriptionDocument] from JSON data, returning null when decoding fails.
 */
class FullDescriptionDataDecoder constructor(private val decoder: JSONDecoder): ((Data) -> LastModifiedShape?) {
    override fun invoke(data: Data): LastModifiedShape? {
        return try {
            // The decoder is cast to TopLevelDecoder<Data> to reach decoder(data), and the
            // single-value container reads the whole payload as one value.
            val container = (decoder as TopLevelDecoder<Data>).decoder(data).singleValueContainer()
            // Chooses the single-value decoding path by target type; FullDescriptionDocument takes the last branch.
            when (FullDescriptionDocument::class) {
                Boolean::class -> FullDescriptionDecodeBoolean
                String::class -> FullDescriptionDecodeString
                Byte::class -> FullDescriptionDecodeByte
                Short::class -> FullDescriptionDecodeShort
                Int::class -> FullDescriptionDecodeInt
                Long::class -> FullDescriptionDecodeLong
                Float::class -> FullDescriptionDecodeFloat
                Double::class -> FullDescriptionDecodeDouble
                UByte::class -> FullDescriptionDecodeUByte
                UShort::class -> FullDescriptionDecodeUShort
                UInt::class -> FullDescriptionDecodeUInt
                ULong::class -> FullDescriptionDecodeULong
                else -> FullDescriptionDecodeDocument
            }.invoke(container) as LastModifiedShape
        } catch (e: Throwable) {
            // Catching Throwable turns malformed JSON, a type mismatch and a failed
            // LastModifiedShape cast into the same null, so callers cannot tell these cases apart.
            null
        }
    }
}
