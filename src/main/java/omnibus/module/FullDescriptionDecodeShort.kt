/*
 * Decodes the container's single value as a Short and casts it to FullDescriptionDocument,
 * throwing ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeShort: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Short::class) as FullDescriptionDocument
    }
}
