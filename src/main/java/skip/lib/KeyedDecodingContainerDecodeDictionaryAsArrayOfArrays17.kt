/*
 * Acts as a function from an unkeyed container to Short: invoke passes the primitive short class
 * to failUnkeyedShort, then throws NullPointerException instead of returning.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays17: (UnkeyedDecodingContainer) -> Short {
    override fun invoke(container: UnkeyedDecodingContainer): Short {
        val valueClass = java.lang.Short.TYPE
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
