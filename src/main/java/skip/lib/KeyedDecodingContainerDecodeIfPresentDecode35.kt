/*
 * UByte handler for an unkeyed container: invoke passes it and UByte's Java class to
 * failUnkeyedUByte, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode35 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, unkeyed)
    }
}
