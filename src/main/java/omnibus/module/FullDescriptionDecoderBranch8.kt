/*
 * Decodes the container's single value as Double, then casts it to FullDescriptionDocument;
 * failures throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch8 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Double::class) as FullDescriptionDocument
    }
}
