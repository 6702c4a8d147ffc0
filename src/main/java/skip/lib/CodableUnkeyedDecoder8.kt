/*
 * Never yields a double: invoke passes a new ReflectionFactory, the primitive double class and the
 * container to failUnkeyedDouble, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder8: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
        throw NullPointerException()
    }
}
