package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays6: (UnkeyedDecodingContainer) -> Long {
    override fun invoke(container: UnkeyedDecodingContainer): Long {
        val valueClass = java.lang.Long.TYPE
        // Long.TYPE is the primitive long class; the throw below runs only if this returns.
        ContainerDecodingHelpers.failUnkeyedLong(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
