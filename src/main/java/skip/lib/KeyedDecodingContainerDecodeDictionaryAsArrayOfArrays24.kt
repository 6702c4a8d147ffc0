/*
 * Serves as a function from an unkeyed container to UInt: invoke passes UInt's Java class, a new
 * ReflectionFactory and the container to failUnkeyedUInt, then throws NullPointerException.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays24: (UnkeyedDecodingContainer) -> UInt {
    override fun invoke(container: UnkeyedDecodingContainer): UInt {
        val valueClass = UInt::class.java
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
