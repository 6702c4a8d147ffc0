/*
 * Decodes the container's single value as a Double and casts it to FullDescriptionDocument,
 * throwing ClassCastException on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDouble: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Double::class) as FullDescriptionDocument
    }
}
