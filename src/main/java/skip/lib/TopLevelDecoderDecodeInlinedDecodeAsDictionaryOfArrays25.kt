package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays25 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes a0 as the element class for failUnkeyedULong, with e0.a supplied as the first
     * argument.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
}
