/*
 * Reads one Long from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Long's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart6 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Long::class.java
        return ContainerDecodingHelpers.decodeSingleLong(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
