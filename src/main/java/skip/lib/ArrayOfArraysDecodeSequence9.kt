/*
 * Passes a new ReflectionFactory, the UByte class and the given unkeyed container to a helper,
 * then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object ArrayOfArraysDecodeSequence9 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineS(ReflectionFactory(), kotlin.UByte::class.java, container)
        throw NullPointerException()
    }
}
