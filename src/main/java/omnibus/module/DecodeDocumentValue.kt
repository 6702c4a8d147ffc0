/*
 * Decodes a whole FullDescriptionDocument from a single-value container; SavedDataDecoder uses it
 * for non-primitive target types.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object DecodeDocumentValue : ((SingleValueDecodingContainer) -> FullDescriptionDocument?) {
    override operator fun invoke(container: SingleValueDecodingContainer) = container.decode(FullDescriptionDocument::class) as FullDescriptionDocument
}
