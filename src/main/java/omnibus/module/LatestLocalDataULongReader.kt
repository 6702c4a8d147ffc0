/*
 * Decodes the container's single value as a ULong, then casts that result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LatestLocalDataULongReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(ULong::class) as StoriesDocument
    }
}
