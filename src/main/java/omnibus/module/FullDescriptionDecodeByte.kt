/*
 * Decodes the container's single value as a Byte and casts it to FullDescriptionDocument, throwing
 * ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeByte: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Byte::class) as FullDescriptionDocument
    }
}
