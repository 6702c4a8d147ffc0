/*
 * Decodes the single value as UByte, applies toUByte(), which leaves a UByte unchanged, then casts
 * it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDefaultUByte: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UByte::class).toUByte() as FullDescriptionDocument)
    }
}
