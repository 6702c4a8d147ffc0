/*
 * Passes a fresh ReflectionFactory, the Int class and the container to a helper, and invoke has no
 * path that returns.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode109 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Int::class.java resolves to the primitive int class.
        val type: Class<*> = Int::class.java
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), type, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
