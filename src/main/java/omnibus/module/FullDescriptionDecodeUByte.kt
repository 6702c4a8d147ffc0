/*
 * Decodes the single value as UByte, applies toUByte(), which returns the same value, and casts
 * the result to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeUByte: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UByte::class).toUByte() as FullDescriptionDocument)
    }
}
