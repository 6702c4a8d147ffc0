package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence12 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the kotlin.ULong class to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineA0(ReflectionFactory(), kotlin.ULong::class.java, container)
        throw NullPointerException()
    }
}
