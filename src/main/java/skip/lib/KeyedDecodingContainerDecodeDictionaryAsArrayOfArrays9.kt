/*
 * Fills the role of an unkeyed-container-to-UByte function: invoke hands UByte's Java class and
 * the container to failUnkeyedUByte, then throws NullPointerException, so nothing is returned.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays9: (UnkeyedDecodingContainer) -> UByte {
    override fun invoke(container: UnkeyedDecodingContainer): UByte {
        val valueClass = UByte::class.java
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
