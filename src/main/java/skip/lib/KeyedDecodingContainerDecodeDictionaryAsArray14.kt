/*
 * Gives callers an unkeyed decode function that reports a Boolean decoding failure instead of
 * returning a value.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray14 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Passes a new ReflectionFactory and the primitive boolean class along with the container.
        ContainerDecodingHelpers.failUnkeyedBoolean(
            ReflectionFactory(),
            java.lang.Boolean.TYPE,
            container
        )
        throw NullPointerException()
    }
}
