package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * Has the same body as FullDescriptionDecodeUByte: reads a UByte, converts, then casts.
 */
object FullDescriptionDecodeDefaultUByte: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode_Wa3L5BU(UByte::class).toUByte() as FullDescriptionDocument)
    }
}
