/*
 * Hands the container and the primitive Boolean class to a helper, so invoke can only end by
 * throwing and never with a value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode131 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Boolean::class.java is the JVM primitive boolean class.
        val type: Class<*> = Boolean::class.java
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), type, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
