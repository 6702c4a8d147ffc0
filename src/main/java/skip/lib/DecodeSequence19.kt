/*
 * Passes a new ReflectionFactory, the Long class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedLong, as DecodeDictionaryAsArrayOfArrays6 does.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence19 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedLong(ReflectionFactory(), Long::class.java, container)
    }
}
