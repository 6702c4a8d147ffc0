package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays7 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // The float failure helper must always throw, as no value is returned.
        ContainerDecodingHelpers.failUnkeyedFloat(e0.a, Float::class.java, container)
    }
}
