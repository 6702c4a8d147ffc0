/*
 * Passes the container and the primitive Double class to a helper, with a trailing throw so invoke
 * cannot return.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode112 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Double::class.java is the primitive double class.
        val type: Class<*> = Double::class.java
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), type, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
