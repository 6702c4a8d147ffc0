package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays3 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // The body has no return, so the byte failure helper must always throw.
        ContainerDecodingHelpers.failUnkeyedByte(e0.a, Byte::class.java, container)
    }
}
