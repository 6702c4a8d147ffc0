package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence11 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.UInt class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineW(ReflectionFactory(), kotlin.UInt::class.java, container)
        throw NullPointerException()
    }
}
