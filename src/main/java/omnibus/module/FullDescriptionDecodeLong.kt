/*
 * Decodes the container's single value as a Long and casts it to FullDescriptionDocument, throwing
 * ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeLong: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Long::class) as FullDescriptionDocument
    }
}
