/*
 * Decodes the container's single value as ULong, then casts it to FullDescriptionDocument;
 * failures throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch12 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(ULong::class) as FullDescriptionDocument
    }
}
