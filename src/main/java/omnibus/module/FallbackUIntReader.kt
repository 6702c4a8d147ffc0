/*
 * Decodes the container's single value as a UInt, then casts that result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackUIntReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UInt::class) as StoriesDocument
    }
}
