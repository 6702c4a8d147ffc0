/*
 * Gives the container and the kotlin.UByte class to a helper, and invoke ends by throwing whatever
 * the helper does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode126 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // A new ReflectionFactory is built for each call.
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
