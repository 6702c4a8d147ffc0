package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.Reflection

/**
 * Same call as DecodeIfPresentUnkeyedString67: failUnkeyedThree with the String class and
 * container.
 */
internal val DecodeIfPresentUnkeyedString80 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedThree(Reflection.factory, String::class.java, value))
}
