/*
 * Passes the container and the String class to a helper, and invoke has no path that returns a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode132 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // A new ReflectionFactory is built on each call.
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
