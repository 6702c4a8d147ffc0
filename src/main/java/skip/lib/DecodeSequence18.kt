package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence18 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeDictionaryAsArrayOfArrays5; the integer failure helper must always
        // throw.
        ContainerDecodingHelpers.failUnkeyedInteger(e0.a, Int::class.java, container)
    }
}
