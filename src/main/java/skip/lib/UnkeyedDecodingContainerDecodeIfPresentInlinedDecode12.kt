/*
 * Gives the container and the kotlin.ULong class to a helper, followed by a throw, so no value is
 * returned.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory

import omnibus.module.ContainerDecodingHelpers

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode12 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // ULong::class.java is the inline class object.
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
        // Only reached if the helper returns normally.
        throw NullPointerException()
    }
}
