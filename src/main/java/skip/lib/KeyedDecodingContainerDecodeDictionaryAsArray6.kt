/*
 * Gives callers an unkeyed decode function that reports a Long decoding failure and yields
 * nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray6 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Passes a new ReflectionFactory and the primitive long class with the container.
        ContainerDecodingHelpers.failUnkeyedLong(
            ReflectionFactory(),
            java.lang.Long.TYPE,
            container
        )
        throw NullPointerException()
    }
}
