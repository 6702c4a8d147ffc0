/*
 * Never yields a UInt: invoke passes a new ReflectionFactory, the kotlin.UInt class and the
 * container to failUnkeyedUInt, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder11: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
        throw NullPointerException()
    }
}
