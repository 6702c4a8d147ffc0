/*
 * Never yields an int: invoke passes a new ReflectionFactory, the primitive int class and the
 * container to failUnkeyedInteger, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder5: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), java.lang.Integer.TYPE, container)
        throw NullPointerException()
    }
}
