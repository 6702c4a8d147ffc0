/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedDouble, naming the primitive
 * double class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays8 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * A new ReflectionFactory is built on each call, and no state is kept between calls.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), Double::class.javaPrimitiveType!!, container)
}
