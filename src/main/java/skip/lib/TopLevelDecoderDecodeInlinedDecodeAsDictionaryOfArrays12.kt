package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays12 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes a0 as the element class for failUnkeyedULong, with ReflectionFactory() supplied as the first
     * argument.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
}
