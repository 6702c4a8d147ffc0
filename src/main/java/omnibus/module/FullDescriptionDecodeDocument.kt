/*
 * Decodes the single value directly as FullDescriptionDocument, the target type that
 * FullDescriptionDataDecoder's type switch resolves to, then casts it.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeDocument: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(FullDescriptionDocument::class) as FullDescriptionDocument)
    }
}
