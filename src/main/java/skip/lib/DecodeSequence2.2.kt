/*
 * Passes e0.a, the String class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedString, where DecodeSequence15 passes a new
 * ReflectionFactory.
 */
package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence2 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(e0.a, String::class.java, container)
    }
}
