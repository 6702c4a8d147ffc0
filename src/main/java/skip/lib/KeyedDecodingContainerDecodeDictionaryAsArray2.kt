/*
 * Gives callers an unkeyed decode function that reports a String decoding failure and returns
 * nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray2 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Passes a new ReflectionFactory and the String class object together with the container.
        ContainerDecodingHelpers.failUnkeyedString(
            ReflectionFactory(),
            String::class.java,
            container
        )
        throw NullPointerException()
    }
}
