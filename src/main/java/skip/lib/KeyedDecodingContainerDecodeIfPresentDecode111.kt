/*
 * Delegates to failUnkeyedFloat, giving it a new ReflectionFactory, the primitive float class and
 * the container, and returns that call's value unchanged.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode111: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.javaPrimitiveType!!, container)
    }
}
