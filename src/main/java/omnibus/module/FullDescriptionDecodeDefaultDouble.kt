/*
 * Decodes the single value as a Double and casts it to FullDescriptionDocument, following the same
 * steps as FullDescriptionDecodeDouble.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDefaultDouble: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return container.decode(Double::class) as FullDescriptionDocument
    }
}
