package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays25 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // No result is produced; failUnkeyedULong must throw before this function could return.
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
    }
}
