/*
 * Delegates to failUnkeyedDouble with a new ReflectionFactory, the primitive double class and the
 * container, returning whatever that helper gives back.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode112: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), Double::class.javaPrimitiveType!!, container)
    }
}
