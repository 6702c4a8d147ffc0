package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays20 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeDictionaryAsArrayOfArrays7; the float failure helper must always
        // throw.
        ContainerDecodingHelpers.failUnkeyedFloat(e0.a, Float::class.java, container)
    }
}
