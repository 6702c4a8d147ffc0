package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays23: (UnkeyedDecodingContainer) -> kotlin.UShort {
    override fun invoke(container: UnkeyedDecodingContainer): kotlin.UShort {
        val valueClass = kotlin.UShort::class.java
        // kotlin.UShort is named in full because the imported e0 is a different class.
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
