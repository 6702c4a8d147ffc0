package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence16 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeDictionaryAsArrayOfArrays3; the byte failure helper always ends the
        // call.
        ContainerDecodingHelpers.failUnkeyedByte(e0.a, Byte::class.java, container)
    }
}
