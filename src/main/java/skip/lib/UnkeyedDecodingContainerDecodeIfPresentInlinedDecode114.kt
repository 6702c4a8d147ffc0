package skip.lib

import kotlin.jvm.internal.e0

import omnibus.module.ContainerDecodingHelpers

/**
 * Decode function for a UShort element; fully qualified because e0 is already imported from
 * kotlin.jvm.internal.
 */
object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode114 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // kotlin.e0 is the element class here; e0.a is the imported kotlin.jvm.internal one.
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
