package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence10 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.UShort class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineE0(ReflectionFactory(), kotlin.UShort::class.java, container)
        throw NullPointerException()
    }
}
