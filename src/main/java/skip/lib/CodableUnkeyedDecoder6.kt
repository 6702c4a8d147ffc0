/*
 * Never yields a long: invoke passes a new ReflectionFactory, the primitive long class and the
 * container to failUnkeyedLong, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder6: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), java.lang.Long.TYPE, container)
        throw NullPointerException()
    }
}
