/*
 * Decodes the container's single value as Long, then casts it to FullDescriptionDocument; failures
 * throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch6 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Long::class) as FullDescriptionDocument
    }
}
