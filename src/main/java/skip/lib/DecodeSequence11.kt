/*
 * invoke has no normal return: it gives failUnkeyedUInt a new ReflectionFactory, the kotlin.UInt
 * class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence11: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
        throw NullPointerException()
    }
}
