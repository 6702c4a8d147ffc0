/*
 * Never yields a UByte: invoke passes a new ReflectionFactory, the kotlin.UByte class and the
 * container to failUnkeyedUByte, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder9: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, container)
        throw NullPointerException()
    }
}
