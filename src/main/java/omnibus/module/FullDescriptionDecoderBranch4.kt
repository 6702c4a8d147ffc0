/*
 * Decodes the container's single value as Short, then casts it to FullDescriptionDocument;
 * failures throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch4 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Short::class) as FullDescriptionDocument
    }
}
