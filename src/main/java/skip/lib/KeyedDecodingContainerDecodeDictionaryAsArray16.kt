package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray16 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedByte(
            e0.a,
            java.lang.Byte.TYPE,
            container
        )
        // Runs only if the byte helper returns. It keeps the documented promise that no value
        // comes back.
        throw NullPointerException()
    }
}
