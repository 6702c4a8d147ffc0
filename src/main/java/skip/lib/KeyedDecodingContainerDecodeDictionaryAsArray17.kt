/*
 * Gives callers an unkeyed decode function that reports a Short decoding failure instead of a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray17 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(
            ReflectionFactory(),
            java.lang.Short.TYPE,
            container
        )
        // Runs only if the helper returns, so invoke still ends by throwing.
        throw NullPointerException()
    }
}
