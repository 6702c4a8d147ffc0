package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays7 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * javaPrimitiveType is nullable, so the !! throws if Float has no primitive class.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedFloat(e0.a, Float::class.javaPrimitiveType!!, container)
}
