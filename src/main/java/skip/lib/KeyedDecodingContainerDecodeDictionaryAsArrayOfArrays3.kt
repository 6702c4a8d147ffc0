package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays3: (UnkeyedDecodingContainer) -> Byte {
    override fun invoke(container: UnkeyedDecodingContainer): Byte {
        val valueClass = java.lang.Byte.TYPE
        // Byte.TYPE is the primitive byte class, not the boxed java.lang.Byte, passed with the
        // container.
        ContainerDecodingHelpers.failUnkeyedByte(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
