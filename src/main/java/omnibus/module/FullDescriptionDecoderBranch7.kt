/*
 * Decodes the container's single value as Float, then casts it to FullDescriptionDocument;
 * failures throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch7 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Float::class) as FullDescriptionDocument
    }
}
