/*
 * Decodes the single value as UInt, applies toUInt(), which returns the same value, and casts the
 * result to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeUInt: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UInt::class).toUInt() as FullDescriptionDocument)
    }
}
