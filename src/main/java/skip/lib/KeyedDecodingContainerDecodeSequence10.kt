package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeSequence10: (UnkeyedDecodingContainer) -> kotlin.UShort {
    override fun invoke(container: UnkeyedDecodingContainer): kotlin.UShort {
        val valueClass = kotlin.UShort::class.java
        // kotlin.UShort is written in full since the imported e0 is another class.
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
