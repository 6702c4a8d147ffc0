/*
 * Reads one Double from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Double's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart8 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Double::class.java
        return ContainerDecodingHelpers.decodeSingleDouble(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
