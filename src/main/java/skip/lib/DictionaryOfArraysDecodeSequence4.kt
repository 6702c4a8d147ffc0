/*
 * Passes a new ReflectionFactory, the primitive short class and the unkeyed container to a helper,
 * then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence4 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), java.lang.Short.TYPE, container)
        throw NullPointerException()
    }
}
