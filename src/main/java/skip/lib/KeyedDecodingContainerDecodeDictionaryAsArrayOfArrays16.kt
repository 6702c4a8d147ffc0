package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays16: (UnkeyedDecodingContainer) -> Byte {
    override fun invoke(container: UnkeyedDecodingContainer): Byte {
        val valueClass = java.lang.Byte.TYPE
        // Byte.TYPE is the primitive byte class; the throw below runs only if this returns.
        ContainerDecodingHelpers.failUnkeyedByte(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
