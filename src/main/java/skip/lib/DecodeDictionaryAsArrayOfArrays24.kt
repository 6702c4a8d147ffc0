/*
 * Passes the unkeyed container, a new ReflectionFactory and the imported kotlin.UInt class to
 * ContainerDecodingHelpers.failUnkeyedUInt, with nothing else done in invoke.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays24 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
    }
}
