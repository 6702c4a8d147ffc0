package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence1 : ((UnkeyedDecodingContainer) -> Any?) {
    /**
     * Hands the boolean primitive type to the helper; this function never returns a value.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, java.lang.Boolean.TYPE, container)
        throw NullPointerException()
    }
}
