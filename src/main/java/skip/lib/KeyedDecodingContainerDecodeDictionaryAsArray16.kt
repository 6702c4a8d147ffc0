/*
 * Gives callers an unkeyed decode function that reports a Byte decoding failure and yields
 * nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray16 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Passes a new ReflectionFactory and the primitive byte class with the container.
        ContainerDecodingHelpers.failUnkeyedByte(
            ReflectionFactory(),
            java.lang.Byte.TYPE,
            container
        )
        throw NullPointerException()
    }
}
