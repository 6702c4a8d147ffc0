/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedFloat, naming the primitive float
 * class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays20 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Float maps to the JVM primitive float, so the !! cannot fail.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.javaPrimitiveType!!, container)
}
