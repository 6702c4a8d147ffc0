package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence3 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the byte primitive type to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedByte(e0.a, java.lang.Byte.TYPE, container)
        throw NullPointerException()
    }
}
