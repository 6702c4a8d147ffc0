/*
 * Lambda that passes a new ReflectionFactory, the String Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedThree, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedString67 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedThree(ReflectionFactory(), String::class.java, value))
}
