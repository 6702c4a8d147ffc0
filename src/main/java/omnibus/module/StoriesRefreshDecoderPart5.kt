/*
 * Reads one Int through the helper's decodeSingleInteger, passing a new ReflectionFactory and
 * Int's Java class, then casts the value to StoriesDocument.
 */
package omnibus.module

import kotlin.jvm.internal.ReflectionFactory
import skip.lib.SingleValueDecodingContainer

internal object StoriesRefreshDecoderPart5 : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        val c1 = Int::class.java
        return ContainerDecodingHelpers.decodeSingleInteger(ReflectionFactory(), c1, container) as StoriesDocument
    }
}
