package omnibus.module

import skip.lib.SingleValueDecodingContainer

/**
 * Decodes the container's single value as the kotlin.UByte type, returned untyped like the other
 * decoders.
 */
object DecodeInlineValueFunction : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer) = container.decode(kotlin.UByte::class)
}
