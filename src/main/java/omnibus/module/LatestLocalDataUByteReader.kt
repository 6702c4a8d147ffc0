/*
 * Decodes the container's single value as a UByte, then casts that result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LatestLocalDataUByteReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UByte::class) as StoriesDocument
    }
}
