/*
 * Passes a new ReflectionFactory, the Int class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedInteger, as DecodeDictionaryAsArrayOfArrays5 does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence18 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), Int::class.java, container)
    }
}
