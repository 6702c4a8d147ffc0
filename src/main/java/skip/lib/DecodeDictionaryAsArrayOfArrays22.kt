package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays22 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeDictionaryAsArrayOfArrays9; failUnkeyedUByte must throw, as nothing
        // is returned.
        ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
    }
}
