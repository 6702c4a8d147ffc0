/*
 * invoke has no normal return: it gives failUnkeyedByte a new ReflectionFactory, the primitive
 * byte class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence3: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), java.lang.Byte.TYPE, container)
        throw NullPointerException()
    }
}
