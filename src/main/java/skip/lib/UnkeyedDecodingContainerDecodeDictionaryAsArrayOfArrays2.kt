/*
 * Wraps the String helper as a stateless one-argument function that takes an unkeyed container and
 * keeps nothing between calls.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with String elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays2 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Each call builds a new ReflectionFactory and returns the helper's result unchanged, with
        // no check or conversion.
        return ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
    }
}
