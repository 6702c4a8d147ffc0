/*
 * Wraps the int helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with int elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays18 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Integer.TYPE is the primitive int class, not boxed java.lang.Integer; the helper's
        // result passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedInt(ReflectionFactory(), java.lang.Integer.TYPE, container)
    }
}
