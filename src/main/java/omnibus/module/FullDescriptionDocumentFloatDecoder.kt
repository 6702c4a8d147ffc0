/*
 * Acts as a function value that decodes a FullDescriptionDocument from a single-value container by
 * reading one Float through the shared decoding helper.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FullDescriptionDocumentFloatDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument {
    override operator fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        // The helper's result is cast to FullDescriptionDocument without a compile-time check.
        @Suppress("UNCHECKED_CAST")
        return ContainerDecodingHelpers.decodeSingleFloat(Float::class, container) as FullDescriptionDocument
    }
}
