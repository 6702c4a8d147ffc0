/*
 * Acts as a function value that decodes a FullDescriptionDocument from a single-value container by
 * reading one Int through the helper's integer reader.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FullDescriptionDocumentIntDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument {
    override operator fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        // The helper's result is cast to FullDescriptionDocument without a compile-time check.
        @Suppress("UNCHECKED_CAST")
        return ContainerDecodingHelpers.decodeSingleInteger(Int::class, container) as FullDescriptionDocument
    }
}
