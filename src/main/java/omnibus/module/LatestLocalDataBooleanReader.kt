/*
 * Reads the container's single value as a primitive boolean through ContainerDecodingHelpers, then
 * casts the result to StoriesDocument.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object LatestLocalDataBooleanReader : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ContainerDecodingHelpers.decodeSingleBoolean(java.lang.Boolean.TYPE, container) as StoriesDocument
    }
}
