/*
 * Acts as a function from an unkeyed container to Byte: invoke passes the primitive byte class to
 * failUnkeyedByte, then throws NullPointerException instead of returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays16: (UnkeyedDecodingContainer) -> Byte {
    override fun invoke(container: UnkeyedDecodingContainer): Byte {
        val valueClass = java.lang.Byte.TYPE
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
