/*
 * invoke has no normal return: it gives failUnkeyedUByte a new ReflectionFactory, the kotlin.UByte
 * class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence9: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, container)
        throw NullPointerException()
    }
}
