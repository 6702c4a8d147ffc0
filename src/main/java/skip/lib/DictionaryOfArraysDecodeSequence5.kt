package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence5 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the int primitive type to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(e0.a, java.lang.Integer.TYPE, container)
        throw NullPointerException()
    }
}
