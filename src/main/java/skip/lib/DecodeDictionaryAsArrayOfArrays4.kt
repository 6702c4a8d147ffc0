/*
 * Passes the unkeyed container, a new ReflectionFactory and the Short class to
 * ContainerDecodingHelpers.failUnkeyedShort, the same call DecodeSequence17 makes.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays4 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.java, container)
    }
}
