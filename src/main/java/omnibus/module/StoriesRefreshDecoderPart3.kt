/*
 * Reads one Byte from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Byte's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart3 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Byte::class.java
        return ContainerDecodingHelpers.decodeSingleByte(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
