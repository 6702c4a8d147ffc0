package skip.lib

import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays24 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // No result is produced; failUnkeyedUInt must throw before this function could return.
        ContainerDecodingHelpers.failUnkeyedUInt(e0.a, w::class.java, container)
    }
}
