/*
 * Decodes the single value as UShort, applies toUShort(), which returns the same value, and casts
 * the result to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeUShort: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UShort::class).toUShort() as FullDescriptionDocument)
    }
}
