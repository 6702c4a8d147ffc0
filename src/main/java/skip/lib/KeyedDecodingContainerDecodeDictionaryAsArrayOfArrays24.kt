package skip.lib

import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays24: (UnkeyedDecodingContainer) -> w {
    override fun invoke(container: UnkeyedDecodingContainer): w {
        val valueClass = w::class.java
        // The class of w goes to the UInt helper; the throw runs only if it returns.
        ContainerDecodingHelpers.failUnkeyedUInt(e0.a, valueClass, container)
        throw NullPointerException()
    }
}
