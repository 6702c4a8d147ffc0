/*
 * Decodes the container's single value as a UShort, then casts that result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LatestLocalDataUShortReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(UShort::class) as StoriesDocument
    }
}
