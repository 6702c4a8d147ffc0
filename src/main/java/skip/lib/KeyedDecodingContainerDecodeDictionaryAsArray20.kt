/*
 * Gives callers an unkeyed decode function that reports a Float decoding failure instead of a
 * value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray20 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(
            ReflectionFactory(),
            java.lang.Float.TYPE,
            container
        )
        // Runs only if the helper returns, so invoke still ends in an exception.
        throw NullPointerException()
    }
}
