/*
 * Works as a function from an unkeyed container to Double, building a new ReflectionFactory per
 * call for failUnkeyedDouble and then throwing NullPointerException rather than returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays8: (UnkeyedDecodingContainer) -> Double {
    override fun invoke(container: UnkeyedDecodingContainer): Double {
        val valueClass = java.lang.Double.TYPE
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
