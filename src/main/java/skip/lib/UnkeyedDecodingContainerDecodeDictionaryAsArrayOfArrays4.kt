/*
 * Wraps the short helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with short elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays4 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Short.TYPE is the primitive short class, not boxed java.lang.Short; the helper's result
        // passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), java.lang.Short.TYPE, container)
    }
}
