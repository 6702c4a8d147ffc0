/*
 * Decodes the container's single value as UInt, then casts it to FullDescriptionDocument; failures
 * throw.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

object FullDescriptionDecoderBranch11 : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UInt::class) as FullDescriptionDocument
    }
}
