package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Hands the Byte class and the container to ContainerDecodingHelpers.failUnkeyedByte, with
 * Kotlin's reflection factory.
 */
internal val DecodeIfPresentUnkeyedByte68 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedByte(Reflection.factory, Byte::class.java, value))
}
