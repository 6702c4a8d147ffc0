/*
 * Passes a new ReflectionFactory, the String class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedString, as DecodeDictionaryAsArrayOfArrays2 does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence15 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
    }
}
