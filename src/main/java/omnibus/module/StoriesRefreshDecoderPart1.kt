/*
 * Reads one Boolean from the container through ContainerDecodingHelpers, passing a new
 * ReflectionFactory and Boolean's Java class, then casts it to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart1 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Boolean::class.java
        return ContainerDecodingHelpers.decodeSingleBoolean(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
