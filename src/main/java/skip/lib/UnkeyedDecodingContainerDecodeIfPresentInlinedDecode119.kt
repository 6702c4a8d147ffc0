package skip.lib

import kotlin.jvm.internal.e0

import omnibus.module.ContainerDecodingHelpers

/**
 * Decode function for a String element; the class is passed inline rather than through a local.
 */
object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode119 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(e0.a, String::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
