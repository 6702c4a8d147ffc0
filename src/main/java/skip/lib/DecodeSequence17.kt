/*
 * Passes a new ReflectionFactory, the Short class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedShort, as DecodeDictionaryAsArrayOfArrays4 does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence17 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.java, container)
    }
}
