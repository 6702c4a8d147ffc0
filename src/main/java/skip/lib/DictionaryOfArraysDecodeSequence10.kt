package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence10 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.e0 class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineE0(e0.a, kotlin.e0::class.java, container)
        throw NullPointerException()
    }
}
