package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays23: (UnkeyedDecodingContainer) -> kotlin.e0 {
    override fun invoke(container: UnkeyedDecodingContainer): kotlin.e0 {
        val valueClass = kotlin.e0::class.java
        // kotlin.e0 is named in full because the imported e0 is a different class.
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
