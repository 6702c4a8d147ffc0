/*
 * invoke has no normal return: it gives failUnkeyedBoolean a new ReflectionFactory, the primitive
 * boolean class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence1: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
        throw NullPointerException()
    }
}
