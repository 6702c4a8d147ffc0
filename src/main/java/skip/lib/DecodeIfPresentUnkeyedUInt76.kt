package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Hands the UInt class and the container to ContainerDecodingHelpers.failUnkeyedUInt, with
 * Kotlin's reflection factory.
 */
internal val DecodeIfPresentUnkeyedUInt76 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedUInt(Reflection.factory, UInt::class.java, value))
}
