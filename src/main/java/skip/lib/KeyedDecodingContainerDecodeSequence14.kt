/*
 * Implements an unkeyed-container-to-Boolean function whose invoke sends the primitive boolean
 * class to failUnkeyedBoolean and then throws NullPointerException, never returning normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeSequence14: (UnkeyedDecodingContainer) -> Boolean {
    override fun invoke(container: UnkeyedDecodingContainer): Boolean {
        val valueClass = java.lang.Boolean.TYPE
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), valueClass, container)
        throw NullPointerException()
    }
}
