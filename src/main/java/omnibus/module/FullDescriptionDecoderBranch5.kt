/*
 * Decodes the container's single value as Int, then casts it to FullDescriptionDocument; failures
 * throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch5 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Int::class) as FullDescriptionDocument
    }
}
