/*
 * Reads one Float from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Float's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart7 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Float::class.java
        return ContainerDecodingHelpers.decodeSingleFloat(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
