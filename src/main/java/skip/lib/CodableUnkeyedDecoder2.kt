/*
 * Never yields a String: invoke passes a new ReflectionFactory, the String class and the container
 * to failUnkeyedString, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder2: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        throw NullPointerException()
    }
}
