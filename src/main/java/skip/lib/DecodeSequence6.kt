/*
 * invoke has no normal return: it gives failUnkeyedLong a new ReflectionFactory, the primitive
 * long class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence6: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), java.lang.Long.TYPE, container)
        throw NullPointerException()
    }
}
