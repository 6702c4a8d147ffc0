/*
 * Never yields a ULong: invoke passes a new ReflectionFactory, the kotlin.ULong class and the
 * container to failUnkeyedULong, then throws NullPointerException if that call returns.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder12: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
        throw NullPointerException()
    }
}
