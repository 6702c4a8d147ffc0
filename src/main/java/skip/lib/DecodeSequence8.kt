/*
 * invoke has no normal return: it gives failUnkeyedDouble a new ReflectionFactory, the primitive
 * double class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence8: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
        throw NullPointerException()
    }
}
