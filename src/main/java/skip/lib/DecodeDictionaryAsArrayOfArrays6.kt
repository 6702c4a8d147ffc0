package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays6 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Every invocation ends inside the long failure helper, never with a result.
        ContainerDecodingHelpers.failUnkeyedLong(e0.a, Long::class.java, container)
    }
}
