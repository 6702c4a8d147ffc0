/*
 * Reads the container's single value as a primitive double through ContainerDecodingHelpers, then
 * casts the result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LatestLocalDataDoubleReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleDouble(java.lang.Double.TYPE, container) as StoriesDocument
    }
}
