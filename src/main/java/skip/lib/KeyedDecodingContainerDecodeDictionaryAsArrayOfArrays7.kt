package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays7: (UnkeyedDecodingContainer) -> Float {
    override fun invoke(container: UnkeyedDecodingContainer): Float {
        val valueClass = java.lang.Float.TYPE
        // Float.TYPE is the primitive float class; the throw below runs only if this returns.
        ContainerDecodingHelpers.failUnkeyedFloat(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
