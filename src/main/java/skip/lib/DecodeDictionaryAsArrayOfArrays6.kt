/*
 * Passes the unkeyed container, a new ReflectionFactory and the Long class to
 * ContainerDecodingHelpers.failUnkeyedLong, the same call DecodeSequence19 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays6 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), Long::class.java, container)
    }
}
