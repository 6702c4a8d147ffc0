/*
 * Passes a new ReflectionFactory, the kotlin.UByte class object rather than a primitive, and the
 * container to failUnkeyedInlineS, returning its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode113: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedInlineS(ReflectionFactory(), UByte::class.java, container)
    }
}
