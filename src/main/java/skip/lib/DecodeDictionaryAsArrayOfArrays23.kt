/*
 * Passes the unkeyed container, a new ReflectionFactory and the kotlin.UShort class, named in full
 * rather than imported, to ContainerDecodingHelpers.failUnkeyedUShort.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeDictionaryAsArrayOfArrays23 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
    }
}
