/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedByte, naming the primitive byte
 * class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays3 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * The return type is inferred from the helper, so it follows that helper's signature.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), Byte::class.javaPrimitiveType!!, container)
}
