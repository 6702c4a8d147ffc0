package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays24 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes w as the element class for failUnkeyedUInt, with ReflectionFactory() supplied as the first argument.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
}
