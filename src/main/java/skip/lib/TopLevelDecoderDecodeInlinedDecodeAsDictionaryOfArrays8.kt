package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays8 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * javaPrimitiveType is nullable, so the !! throws if Double has no primitive class.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedDouble(e0.a, Double::class.javaPrimitiveType!!, container)
}
