/*
 * Lambda that passes a new ReflectionFactory, the Long Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedLong, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedLong6 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), Long::class.java, value))
}
