/*
 * Decodes the container's single value as a Float and casts it to FullDescriptionDocument,
 * throwing ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeFloat: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Float::class) as FullDescriptionDocument
    }
}
