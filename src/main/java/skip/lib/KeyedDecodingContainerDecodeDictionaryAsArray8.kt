/*
 * Gives callers an unkeyed decode function that reports a Double decoding failure instead of a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray8 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedDouble(
            ReflectionFactory(),
            java.lang.Double.TYPE,
            container
        )
        // Runs only if the helper returns, so invoke still ends in an exception.
        throw NullPointerException()
    }
}
