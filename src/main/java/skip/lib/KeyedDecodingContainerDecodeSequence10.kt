package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeSequence10: (UnkeyedDecodingContainer) -> kotlin.e0 {
    override fun invoke(container: UnkeyedDecodingContainer): kotlin.e0 {
        val valueClass = kotlin.e0::class.java
        // kotlin.e0 is written in full since the imported e0 is another class.
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
