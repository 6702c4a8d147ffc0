/*
 * Acts as a function value that decodes a FullDescriptionDocument from a single-value container by
 * reading one Short through the shared decoding helper.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FullDescriptionDocumentShortDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument {
    override operator fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        // The helper's result is cast to FullDescriptionDocument without a compile-time check.
        @Suppress("UNCHECKED_CAST")
        return ContainerDecodingHelpers.decodeSingleShort(Short::class, container) as FullDescriptionDocument
    }
}
