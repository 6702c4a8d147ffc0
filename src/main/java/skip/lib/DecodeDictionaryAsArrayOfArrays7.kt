/*
 * Passes the unkeyed container, a new ReflectionFactory and the Float class to
 * ContainerDecodingHelpers.failUnkeyedFloat, as DecodeDictionaryAsArrayOfArrays20 and
 * DecodeSequence20 do.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays7 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.java, container)
    }
}
