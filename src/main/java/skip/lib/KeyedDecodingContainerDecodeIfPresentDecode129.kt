/*
 * Passes a fresh ReflectionFactory, the kotlin.ULong class object and the container to
 * failUnkeyedInlineA0, returning its result; ULong lacks a primitive class.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode129: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedInlineA0(ReflectionFactory(), ULong::class.java, container)
    }
}
