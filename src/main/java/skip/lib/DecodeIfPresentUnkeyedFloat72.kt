/*
 * Lambda that passes a new ReflectionFactory, the Float Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedFloat, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedFloat72 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.java, value))
}
