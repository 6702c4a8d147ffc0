package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Hands the UByte class and the container to ContainerDecodingHelpers.failUnkeyedUByte, passing
 * Kotlin's reflection factory first.
 */
internal val DecodeIfPresentUnkeyedUByte74 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedUByte(Reflection.factory, UByte::class.java, value))
}
