/*
 * Lambda that hands a new ReflectionFactory, the Boolean Java class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedBoolean and returns whatever it gives back.
 */
package skip.lib

import omnibus.module.ContainerDecodingHelpers
import kotlin.jvm.internal.ReflectionFactory

internal val DecodeIfPresentUnkeyedBoolean79 = { value: UnkeyedDecodingContainer ->
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    (ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), Boolean::class.java, value))
}
