/*
 * Passes the unkeyed container, a new ReflectionFactory and the Double class to
 * ContainerDecodingHelpers.failUnkeyedDouble, the same call DecodeDictionaryAsArrayOfArrays8
 * makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays21 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), Double::class.java, container)
    }
}
