/*
 * Works as a function from an unkeyed container to Int, building a new ReflectionFactory per call
 * for failUnkeyedInteger and then throwing NullPointerException rather than returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays5: (UnkeyedDecodingContainer) -> Int {
    override fun invoke(container: UnkeyedDecodingContainer): Int {
        val valueClass = java.lang.Integer.TYPE
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
