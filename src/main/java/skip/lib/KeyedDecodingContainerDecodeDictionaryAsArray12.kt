/*
 * Gives callers a decode function over an unkeyed container that produces no value and instead
 * routes the container to a failure helper.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray12 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUByte(
            ReflectionFactory(),
            ULong::class.java,
            container
        )
        // Runs only if the helper returns, so invoke still ends in an exception.
        throw NullPointerException()
    }
}
