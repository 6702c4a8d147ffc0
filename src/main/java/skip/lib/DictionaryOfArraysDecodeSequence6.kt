/*
 * Passes a new ReflectionFactory, the primitive long class and the unkeyed container to a helper,
 * then throws NullPointerException, never returning normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence6 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), java.lang.Long.TYPE, container)
        throw NullPointerException()
    }
}
