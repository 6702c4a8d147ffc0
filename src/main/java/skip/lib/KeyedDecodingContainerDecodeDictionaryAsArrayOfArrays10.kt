package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArrayOfArrays10 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUInt(
            e0.a,
            kotlin.e0::class.java,
            container
        )
        // Runs only if the unsigned int helper returns. It keeps the promise that invoke never
        // yields a value.
        throw NullPointerException()
    }
}
