/*
 * Function1 whose invoke gives ContainerDecodingHelpers.failUnkeyedUByte a new ReflectionFactory,
 * the UByte class object and the container.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArray22 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, it)
        // Reached only when the helper returns normally.
        throw NullPointerException()
    }
}
