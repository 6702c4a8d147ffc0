/*
 * Gives callers an unkeyed decode function that hands the container to a failure helper rather
 * than decoding it.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray24 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedULong(
            ReflectionFactory(),
            UInt::class.java,
            container
        )
        // Runs only if the helper returns, so no result ever reaches the caller.
        throw NullPointerException()
    }
}
