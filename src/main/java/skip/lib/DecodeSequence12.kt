/*
 * invoke has no normal return: it gives failUnkeyedULong a new ReflectionFactory, the kotlin.ULong
 * class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence12: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
        throw NullPointerException()
    }
}
