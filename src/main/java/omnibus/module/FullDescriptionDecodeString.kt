/*
 * Decodes the container's single value as a String and casts it to FullDescriptionDocument,
 * throwing ClassCastException when the types differ.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecodeString: ((SingleValueDecodingContainer) -> FullDescriptionDocument) {
    override fun invoke(container: SingleValueDecodingContainer): FullDescriptionDocument {
        return (container.decode(String::class) as FullDescriptionDocument)
    }
}
