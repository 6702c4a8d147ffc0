/*
 * Lambda that passes a new ReflectionFactory, the Byte Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedByte, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedByte68 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), Byte::class.java, value))
}
