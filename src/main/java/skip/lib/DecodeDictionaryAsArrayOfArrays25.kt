/*
 * Passes the unkeyed container, a new ReflectionFactory and the imported kotlin.ULong class to
 * ContainerDecodingHelpers.failUnkeyedULong, with nothing else done in invoke.
 */
package skip.lib

import kotlin.ULong
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays25 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
    }
}
