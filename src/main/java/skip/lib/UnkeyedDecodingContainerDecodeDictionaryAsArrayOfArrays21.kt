/*
 * Wraps the double helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with double elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays21 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Double.TYPE is the primitive double class, not boxed java.lang.Double; the helper's
        // result passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
    }
}
