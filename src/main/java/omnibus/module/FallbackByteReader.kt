/*
 * Reads the container's single value as a primitive byte through ContainerDecodingHelpers, then
 * casts the result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object FallbackByteReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleByte(java.lang.Byte.TYPE, container) as StoriesDocument
    }
}
