/*
 * invoke has no normal return: it gives failUnkeyedString a new ReflectionFactory, the String
 * class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence2: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        throw NullPointerException()
    }
}
