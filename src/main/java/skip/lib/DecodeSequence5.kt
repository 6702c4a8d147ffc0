/*
 * invoke has no normal return: it gives failUnkeyedInteger a new ReflectionFactory, the primitive
 * int class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence5: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), java.lang.Integer.TYPE, container)
        throw NullPointerException()
    }
}
