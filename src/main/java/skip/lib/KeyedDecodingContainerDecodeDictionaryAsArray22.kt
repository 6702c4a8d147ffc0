/*
 * Gives callers an unkeyed decode function that hands the container to a failure helper rather
 * than decoding it.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray22 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUShort(
            ReflectionFactory(),
            UByte::class.java,
            container
        )
        // Runs only if the helper returns, so invoke still ends by throwing.
        throw NullPointerException()
    }
}
