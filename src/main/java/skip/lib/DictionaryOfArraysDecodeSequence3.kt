/*
 * Passes a new ReflectionFactory, the primitive byte class and the unkeyed container to a helper,
 * then throws NullPointerException, never returning normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence3 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedByte(ReflectionFactory(), java.lang.Byte.TYPE, container)
        throw NullPointerException()
    }
}
