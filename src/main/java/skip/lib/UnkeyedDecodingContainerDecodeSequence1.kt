/*
 * Wraps the boolean helper as a stateless one-argument function that takes an unkeyed container
 * and keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeSequence with boolean elements. */
object UnkeyedDecodingContainerDecodeSequence1 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Boolean.TYPE is the primitive boolean class, not boxed java.lang.Boolean; the result
        // passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
    }
}
