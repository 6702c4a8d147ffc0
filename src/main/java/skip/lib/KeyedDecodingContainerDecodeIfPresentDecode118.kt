/*
 * Calls failUnkeyedBoolean with a new ReflectionFactory, the primitive boolean class and the
 * container; Boolean always has a primitive type, so !! holds.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode118: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), Boolean::class.javaPrimitiveType!!, container)
    }
}
