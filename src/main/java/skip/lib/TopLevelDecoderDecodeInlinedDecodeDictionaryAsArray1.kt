/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedBoolean, naming the primitive
 * boolean class as the element type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeDictionaryAsArray`.
internal object TopLevelDecoderDecodeInlinedDecodeDictionaryAsArray1 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Boolean always has a JVM primitive type, so the !! never throws here.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), Boolean::class.javaPrimitiveType!!, container)
}
