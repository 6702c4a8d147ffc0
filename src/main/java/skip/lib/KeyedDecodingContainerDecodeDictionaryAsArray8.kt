package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray8 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedDouble(
            e0.a,
            java.lang.Double.TYPE,
            container
        )
        // Runs only if the double helper returns. It keeps the documented promise that invoke
        // never yields a value.
        throw NullPointerException()
    }
}
