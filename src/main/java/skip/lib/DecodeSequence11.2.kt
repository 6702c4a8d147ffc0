/*
 * Passes e0.a, the class of w and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedUInt, with nothing else done in invoke.
 */
package skip.lib

import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence11 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUInt(e0.a, w::class.java, container)
    }
}
