/*
 * Gives callers an unkeyed decode function that reports a String decoding failure and yields
 * nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray15 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(
            ReflectionFactory(),
            String::class.java,
            container
        )
        // Runs only if the helper returns, keeping any result from escaping.
        throw NullPointerException()
    }
}
