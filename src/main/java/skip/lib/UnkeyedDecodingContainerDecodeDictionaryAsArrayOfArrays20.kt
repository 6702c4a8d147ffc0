/*
 * Wraps the float helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with float elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays20 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Float.TYPE is the primitive float class, not boxed java.lang.Float; the helper's result
        // passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
    }
}
