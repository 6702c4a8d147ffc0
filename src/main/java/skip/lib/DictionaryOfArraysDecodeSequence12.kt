package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence12 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.a0 class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineA0(e0.a, kotlin.a0::class.java, container)
        throw NullPointerException()
    }
}
