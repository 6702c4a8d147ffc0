/*
 * Function object that calls failUnkeyedLong with a new ReflectionFactory, the primitive long
 * class and the container, then returns that call's result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode123: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), Long::class.javaPrimitiveType!!, container)
    }
}
