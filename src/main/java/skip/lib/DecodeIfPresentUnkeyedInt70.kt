/*
 * Lambda that passes a new ReflectionFactory, the Int Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedInteger, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedInt70 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), Int::class.java, value))
}
