/*
 * Passes e0.a, the class of kotlin.e0 and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedUShort, with nothing else done in invoke.
 */
package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence10 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
    }
}
