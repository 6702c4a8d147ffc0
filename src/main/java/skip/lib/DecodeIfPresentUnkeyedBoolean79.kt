package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Same call as DecodeIfPresentUnkeyedBoolean66: failUnkeyedBoolean with the Boolean class and
 * container.
 */
internal val DecodeIfPresentUnkeyedBoolean79 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedBoolean(Reflection.factory, Boolean::class.java, value))
}
