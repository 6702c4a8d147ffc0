package skip.lib

import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeDictionaryAsArray`.
internal object TopLevelDecoderDecodeInlinedDecodeDictionaryAsArray11 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes w as the element class for failUnkeyedUInt, with e0.a supplied as the first argument.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedUInt(e0.a, w::class.java, container)
}
