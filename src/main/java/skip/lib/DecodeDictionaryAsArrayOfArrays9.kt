/*
 * Passes the unkeyed container, a new ReflectionFactory and the kotlin.UByte class to
 * ContainerDecodingHelpers.failUnkeyedUByte, the same call DecodeDictionaryAsArrayOfArrays22
 * makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays9 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, container)
    }
}
