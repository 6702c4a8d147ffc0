/*
 * Decodes the container's single value as Byte, then casts it to FullDescriptionDocument; failures
 * throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch3 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Byte::class) as FullDescriptionDocument
    }
}
