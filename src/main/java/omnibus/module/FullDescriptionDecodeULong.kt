/*
 * Decodes the single value as ULong, applies toULong(), which returns the same value, and casts
 * the result to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeULong: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(ULong::class).toULong() as FullDescriptionDocument)
    }
}
