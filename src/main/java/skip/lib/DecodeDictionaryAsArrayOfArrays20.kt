/*
 * Passes the unkeyed container, a new ReflectionFactory and the Float class to
 * ContainerDecodingHelpers.failUnkeyedFloat, the same call DecodeDictionaryAsArrayOfArrays7 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays20 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.java, container)
    }
}
