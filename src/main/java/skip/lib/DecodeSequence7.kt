/*
 * invoke has no normal return: it gives failUnkeyedFloat a new ReflectionFactory, the primitive
 * float class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence7: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        throw NullPointerException()
    }
}
