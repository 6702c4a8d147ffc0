/*
 * Delegates to failUnkeyedInteger, giving it a new ReflectionFactory, the primitive int class and
 * the container, and returns that call's value unchanged.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode122: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), Int::class.javaPrimitiveType!!, container)
    }
}
