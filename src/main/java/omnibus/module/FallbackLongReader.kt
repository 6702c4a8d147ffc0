/*
 * Reads the container's single value as a primitive long through ContainerDecodingHelpers, then
 * casts the result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackLongReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleLong(java.lang.Long.TYPE, container) as StoriesDocument
    }
}
