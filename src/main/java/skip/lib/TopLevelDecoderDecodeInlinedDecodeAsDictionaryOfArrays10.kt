package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays10 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes kotlin.e0 as the element class, since the bare e0 here resolves to the imported
     * internal e0.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
}
