/*
 * Function1 whose invoke forwards the container with ULong's class and a new ReflectionFactory to
 * ContainerDecodingHelpers.failUnkeyedULong.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArrayOfArrays12 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, it)
        // Reached only when the helper returns, so invoke yields no value.
        throw NullPointerException()
    }
}
