/*
 * Wraps the byte helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with byte elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays3 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Byte.TYPE is the primitive byte class, not boxed java.lang.Byte; the helper's result
        // passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), java.lang.Byte.TYPE, container)
    }
}
