/*
 * Acts as a function value that decodes a FullDescriptionDocument by reading one String directly
 * from the single-value container.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FullDescriptionDocumentStringDecoder: (SingleValueDecodingContainer) -> FullDescriptionDocument {
    override operator fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        val string = container.decode<String>(String::class)
        // The compiler already treats the decoded String as a FullDescriptionDocument, so this
        // cast warning is silenced.
        @Suppress("USELESS_CAST")
        return string as FullDescriptionDocument
    }
}
