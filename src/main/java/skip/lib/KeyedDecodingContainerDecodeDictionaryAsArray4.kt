package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray4 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(
            e0.a,
            java.lang.Short.TYPE,
            container
        )
        // Runs only if the short helper returns. It keeps the documented promise that no value
        // comes back.
        throw NullPointerException()
    }
}
