/*
 * Passes a new ReflectionFactory, the primitive double class and the unkeyed container to a
 * helper, then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence8 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
        throw NullPointerException()
    }
}
