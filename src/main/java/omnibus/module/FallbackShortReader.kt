/*
 * Reads the container's single value as a primitive short through ContainerDecodingHelpers, then
 * casts the result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackShortReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleShort(java.lang.Short.TYPE, container) as StoriesDocument
    }
}
