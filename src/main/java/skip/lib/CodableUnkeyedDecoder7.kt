/*
 * Never yields a float: invoke passes a new ReflectionFactory, the primitive float class and the
 * container to failUnkeyedFloat, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder7: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        throw NullPointerException()
    }
}
