package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays8 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // The double failure helper ends this call; no decoded value is ever produced.
        ContainerDecodingHelpers.failUnkeyedDouble(e0.a, Double::class.java, container)
    }
}
