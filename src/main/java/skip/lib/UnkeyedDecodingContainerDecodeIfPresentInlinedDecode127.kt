package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

/**
 * Decode function for a UShort element; fully qualified because e0 is already imported from
 * kotlin.jvm.internal.
 */
object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode127 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // kotlin.UShort is the element class here; ReflectionFactory() is the imported kotlin.jvm.internal one.
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
