/*
 * Function object that calls failUnkeyedByte with a new ReflectionFactory, the primitive byte
 * class and the container, then returns that call's result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode120: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), Byte::class.javaPrimitiveType!!, container)
    }
}
