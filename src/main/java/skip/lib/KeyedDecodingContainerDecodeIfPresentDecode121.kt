/*
 * Calls failUnkeyedShort with a fresh ReflectionFactory, the primitive short class and the
 * container; Short always has a primitive type, so !! holds.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode121: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.javaPrimitiveType!!, container)
    }
}
