/*
 * Wraps the long helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with long elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays19 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Long.TYPE is the primitive long class, not boxed java.lang.Long; the helper's result
        // passes through unchanged.
        return ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), java.lang.Long.TYPE, container)
    }
}
