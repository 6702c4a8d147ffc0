/*
 * Stands as a function from an unkeyed container to Boolean: invoke hands the primitive boolean
 * class to failUnkeyedBoolean, then throws NullPointerException without returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays14: (UnkeyedDecodingContainer) -> Boolean {
    override fun invoke(container: UnkeyedDecodingContainer): Boolean {
        val valueClass = java.lang.Boolean.TYPE
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
