/*
 * UInt handler for an unkeyed container: invoke passes it and UInt's Java class to
 * failUnkeyedUInt, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode37 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, unkeyed)
    }
}
