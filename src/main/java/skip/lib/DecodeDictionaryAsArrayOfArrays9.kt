package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays9 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // The body returns nothing, so failUnkeyedUByte must throw for every container passed.
        ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
    }
}
