/*
 * Lambda that passes a new ReflectionFactory, the UByte Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedUByte, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedUByte74 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, value))
}
