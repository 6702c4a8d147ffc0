/*
 * Reads the container's single value as a primitive int through ContainerDecodingHelpers and casts
 * it to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackIntReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleInteger(Integer.TYPE, container) as StoriesDocument
    }
}
