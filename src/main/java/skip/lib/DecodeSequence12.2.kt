/*
 * Passes e0.a, the class of a0 and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedULong, with nothing else done in invoke or the object.
 */
package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence12 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
    }
}
