package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray9 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUShort(
            e0.a,
            s::class.java,
            container
        )
        // Runs only if the unsigned short helper returns. It keeps the promise that invoke never
        // yields a value.
        throw NullPointerException()
    }
}
