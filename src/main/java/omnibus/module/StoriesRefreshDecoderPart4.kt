/*
 * Reads one Short from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Short's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart4 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Short::class.java
        return ContainerDecodingHelpers.decodeSingleShort(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
