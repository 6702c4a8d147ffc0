/*
 * Decodes the single value as UInt, applies toUInt(), which leaves a UInt unchanged, then casts it
 * to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDefaultUInt: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UInt::class).toUInt() as FullDescriptionDocument)
    }
}
