package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays22: (UnkeyedDecodingContainer) -> s {
    override fun invoke(container: UnkeyedDecodingContainer): s {
        val valueClass = s::class.java
        // The class of s goes to the UByte helper; the throw runs only if it returns.
        ContainerDecodingHelpers.failUnkeyedUByte(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
