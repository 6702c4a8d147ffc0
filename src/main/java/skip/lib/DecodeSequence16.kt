/*
 * Passes a new ReflectionFactory, the Byte class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedByte, as DecodeDictionaryAsArrayOfArrays3 does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence16 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), Byte::class.java, container)
    }
}
