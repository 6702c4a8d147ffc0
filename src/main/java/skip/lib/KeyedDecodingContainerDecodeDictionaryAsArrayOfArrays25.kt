package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays25: (UnkeyedDecodingContainer) -> a0 {
    override fun invoke(container: UnkeyedDecodingContainer): a0 {
        val valueClass = a0::class.java
        // The class of a0 goes to the ULong helper; the throw below runs only if it returns.
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
