/*
 * Passes a new ReflectionFactory, the String class and the unkeyed container to a helper, then
 * throws NullPointerException, so invoke never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DictionaryOfArraysDecodeSequence2 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
        throw NullPointerException()
    }
}
