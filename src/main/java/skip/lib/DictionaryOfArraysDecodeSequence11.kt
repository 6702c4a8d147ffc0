package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence11 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.w class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineW(e0.a, kotlin.w::class.java, container)
        throw NullPointerException()
    }
}
