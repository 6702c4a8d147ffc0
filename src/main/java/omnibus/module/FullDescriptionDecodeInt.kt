/*
 * Decodes the container's single value as an Int and casts it to FullDescriptionDocument, throwing
 * ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeInt: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Int::class) as FullDescriptionDocument
    }
}
