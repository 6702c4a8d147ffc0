/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedLong, naming the primitive long
 * class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays19 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Long maps to the JVM primitive long, so the !! cannot fail.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), Long::class.javaPrimitiveType!!, container)
}
