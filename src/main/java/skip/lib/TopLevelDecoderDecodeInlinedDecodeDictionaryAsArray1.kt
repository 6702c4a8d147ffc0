package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeDictionaryAsArray`.
internal object TopLevelDecoderDecodeInlinedDecodeDictionaryAsArray1 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * javaPrimitiveType is nullable, so the !! throws if Boolean has no primitive class.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, Boolean::class.javaPrimitiveType!!, container)
}
