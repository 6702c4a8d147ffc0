/*
 * Acts as a function value that decodes a FullDescriptionDocument from a single-value container by
 * reading one Byte through the shared decoding helper.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FullDescriptionDocumentByteDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument {
    override operator fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        // The helper's result is cast to FullDescriptionDocument without a compile-time check.
        @Suppress("UNCHECKED_CAST")
        return ContainerDecodingHelpers.decodeSingleByte(Byte::class, container) as FullDescriptionDocument
    }
}
