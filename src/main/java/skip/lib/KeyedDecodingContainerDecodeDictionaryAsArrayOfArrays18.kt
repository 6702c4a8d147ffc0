package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays18: (UnkeyedDecodingContainer) -> Int {
    override fun invoke(container: UnkeyedDecodingContainer): Int {
        val valueClass = java.lang.Integer.TYPE
        // Integer.TYPE is the primitive int class; the throw below runs only if this returns.
        ContainerDecodingHelpers.failUnkeyedInteger(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
