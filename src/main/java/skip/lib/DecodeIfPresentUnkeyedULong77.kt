package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Hands the ULong class and the container to ContainerDecodingHelpers.failUnkeyedULong, passing
 * Kotlin's reflection factory first.
 */
internal val DecodeIfPresentUnkeyedULong77 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedULong(Reflection.factory, ULong::class.java, value))
}
