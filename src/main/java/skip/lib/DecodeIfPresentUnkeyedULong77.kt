/*
 * Lambda that passes a new ReflectionFactory, the ULong Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedULong, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedULong77 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, value))
}
