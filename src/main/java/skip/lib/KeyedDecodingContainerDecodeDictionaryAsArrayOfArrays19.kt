/*
 * Acts as a function from an unkeyed container to Long: invoke gives the primitive long class to
 * failUnkeyedLong, then throws NullPointerException instead of returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays19: (UnkeyedDecodingContainer) -> Long {
    override fun invoke(container: UnkeyedDecodingContainer): Long {
        val valueClass = java.lang.Long.TYPE
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
