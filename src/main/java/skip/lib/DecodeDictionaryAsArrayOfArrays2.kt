/*
 * Passes the unkeyed container, a new ReflectionFactory and the String class to
 * ContainerDecodingHelpers.failUnkeyedString, the same call DecodeSequence15 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays2 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
    }
}
