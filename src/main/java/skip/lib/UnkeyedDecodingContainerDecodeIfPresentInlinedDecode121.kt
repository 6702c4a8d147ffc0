/*
 * Passes the container and the primitive Short class to a helper, so invoke never finishes with a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode121 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Short::class.java maps to the primitive short class.
        val type: Class<*> = Short::class.java
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), type, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
