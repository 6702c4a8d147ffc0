/*
 * Never yields a boolean: invoke passes a new ReflectionFactory, the primitive boolean class and
 * the container to failUnkeyedBoolean, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder1: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
        throw NullPointerException()
    }
}
