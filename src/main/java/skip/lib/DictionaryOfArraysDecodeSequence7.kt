/*
 * Passes a new ReflectionFactory, the primitive float class and the unkeyed container to a helper,
 * then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence7 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        throw NullPointerException()
    }
}
