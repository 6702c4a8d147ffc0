/*
 * Never yields a byte: invoke passes a new ReflectionFactory, the primitive byte class and the
 * container to failUnkeyedByte, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder3: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), java.lang.Byte.TYPE, container)
        throw NullPointerException()
    }
}
