/*
 * Works as a function from an unkeyed container to Byte, building a new ReflectionFactory per call
 * for failUnkeyedByte and then throwing NullPointerException rather than returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays3: (UnkeyedDecodingContainer) -> Byte {
    override fun invoke(container: UnkeyedDecodingContainer): Byte {
        val valueClass = java.lang.Byte.TYPE
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
