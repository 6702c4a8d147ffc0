/*
 * Passes a new ReflectionFactory, the primitive int class and the unkeyed container to a helper,
 * then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence5 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), java.lang.Integer.TYPE, container)
        throw NullPointerException()
    }
}
