/*
 * Passes a new ReflectionFactory, the primitive boolean class and the unkeyed container to a
 * helper, then throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence1 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
        throw NullPointerException()
    }
}
