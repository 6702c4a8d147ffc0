package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays9 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes s as the element class for failUnkeyedUByte, with e0.a supplied as the first
     * argument.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
}
