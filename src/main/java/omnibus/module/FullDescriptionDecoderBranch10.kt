/*
 * Decodes the container's single value as UShort, then casts it to FullDescriptionDocument;
 * failures throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch10 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UShort::class) as FullDescriptionDocument
    }
}
