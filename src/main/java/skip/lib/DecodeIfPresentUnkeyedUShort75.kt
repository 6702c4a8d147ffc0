/*
 * Lambda that passes a new ReflectionFactory, the UShort Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedUShort, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedUShort75 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), UShort::class.java, value))
}
