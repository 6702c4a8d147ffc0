/*
 * Fills the role of an unkeyed-container-to-ULong function: invoke hands ULong's Java class to
 * failUnkeyedULong, then throws NullPointerException, so nothing is returned.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeSequence12: (UnkeyedDecodingContainer) -> ULong {
    override fun invoke(container: UnkeyedDecodingContainer): ULong {
        val valueClass = ULong::class.java
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
