/*
 * Decodes the single value as UShort, applies toUShort(), which leaves a UShort unchanged, then
 * casts it to FullDescriptionDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDefaultUShort: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(UShort::class).toUShort() as FullDescriptionDocument)
    }
}
