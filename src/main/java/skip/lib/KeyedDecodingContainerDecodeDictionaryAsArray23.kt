/*
 * Gives callers an unkeyed decode function that hands the container to a failure helper rather
 * than decoding it.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Never returns normally. */
object KeyedDecodingContainerDecodeDictionaryAsArray23 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Passes a new ReflectionFactory built on each call, a class object and the container.
        ContainerDecodingHelpers.failUnkeyedUInt(
            ReflectionFactory(),
            kotlin.UShort::class.java,
            container
        )
        throw NullPointerException()
    }
}
