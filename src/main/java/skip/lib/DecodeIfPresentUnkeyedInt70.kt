package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Hands the Int class and the container to ContainerDecodingHelpers.failUnkeyedInteger, passing
 * Kotlin's reflection factory first.
 */
internal val DecodeIfPresentUnkeyedInt70 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedInteger(Reflection.factory, Int::class.java, value))
}
