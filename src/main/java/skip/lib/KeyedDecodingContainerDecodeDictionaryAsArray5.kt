/*
 * Gives callers an unkeyed decode function that reports an Integer decoding failure instead of a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray5 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(
            ReflectionFactory(),
            java.lang.Integer.TYPE,
            container
        )
        // Runs only if the helper returns, so no value is ever handed back.
        throw NullPointerException()
    }
}
