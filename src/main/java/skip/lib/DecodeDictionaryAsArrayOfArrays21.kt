package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays21 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeDictionaryAsArrayOfArrays8; the double failure helper ends each call.
        ContainerDecodingHelpers.failUnkeyedDouble(e0.a, Double::class.java, container)
    }
}
