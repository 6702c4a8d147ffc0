/*
 * Works as a function from an unkeyed container to Float, building a new ReflectionFactory per
 * call for failUnkeyedFloat and then throwing NullPointerException rather than returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays7: (UnkeyedDecodingContainer) -> Float {
    override fun invoke(container: UnkeyedDecodingContainer): Float {
        val valueClass = java.lang.Float.TYPE
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
