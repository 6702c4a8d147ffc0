/*
 * invoke has no normal return: it gives failUnkeyedShort a new ReflectionFactory, the primitive
 * short class and the container, then throws NullPointerException if control comes back.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence4: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), java.lang.Short.TYPE, container)
        throw NullPointerException()
    }
}
