/*
 * Passes the unkeyed container, a new ReflectionFactory and the Int class to
 * ContainerDecodingHelpers.failUnkeyedInteger, the same call DecodeSequence18 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays5 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), Int::class.java, container)
    }
}
