/*
 * Lambda that passes a new ReflectionFactory, the Double Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedDouble, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedDouble8 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), Double::class.java, value))
}
