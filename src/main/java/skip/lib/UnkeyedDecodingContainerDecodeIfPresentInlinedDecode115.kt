/*
 * Sends the container and the kotlin.UInt class to a helper, and whatever the helper does, invoke
 * returns nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode115 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // The ReflectionFactory argument is freshly built on each call.
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
