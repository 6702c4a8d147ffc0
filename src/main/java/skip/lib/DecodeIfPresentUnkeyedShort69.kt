/*
 * Lambda that passes a new ReflectionFactory, the Short Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedShort, returning its result.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedShort69 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.java, value))
}
