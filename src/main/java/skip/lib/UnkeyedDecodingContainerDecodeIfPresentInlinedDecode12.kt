package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0

import omnibus.module.ContainerDecodingHelpers

/**
 * Decode function for a ULong element; a0 is passed as the element class.
 */
object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode12 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
