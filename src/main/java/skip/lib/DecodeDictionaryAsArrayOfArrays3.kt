/*
 * Passes the unkeyed container, a new ReflectionFactory and the Byte class to
 * ContainerDecodingHelpers.failUnkeyedByte, the same call DecodeSequence16 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays3 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), Byte::class.java, container)
    }
}
