/*
 * Lambda that passes a new ReflectionFactory, the UInt Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedUInt, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedUInt76 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, value))
}
