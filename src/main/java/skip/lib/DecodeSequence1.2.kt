/*
 * Passes e0.a, the Boolean class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedBoolean, where DecodeSequence14 passes a new
 * ReflectionFactory.
 */
package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence1 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, Boolean::class.java, container)
    }
}
