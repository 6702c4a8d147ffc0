package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray25 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUByte(
            e0.a,
            a0::class.java,
            container
        )
        // Runs only if the unsigned byte helper returns. It keeps the promise that invoke never
        // yields a value.
        throw NullPointerException()
    }
}
