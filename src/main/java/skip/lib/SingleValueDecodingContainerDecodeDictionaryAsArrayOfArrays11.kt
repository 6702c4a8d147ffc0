/*
 * Function1 over an UnkeyedDecodingContainer: invoke gives
 * ContainerDecodingHelpers.failUnkeyedUInt a fresh ReflectionFactory and UInt's class object.
 */
package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArrayOfArrays11 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, it)
        // Even after a normal helper return, invoke ends by throwing.
        throw NullPointerException()
    }
}
