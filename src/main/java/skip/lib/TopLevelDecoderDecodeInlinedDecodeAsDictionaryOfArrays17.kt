/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedShort, naming the primitive short
 * class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays17 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Short maps to the JVM primitive short, so the !! cannot fail.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.javaPrimitiveType!!, container)
}
