/*
 * UShort handler for an unkeyed container: invoke passes it and UShort's Java class to
 * failUnkeyedUShort, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode36 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), UShort::class.java, unkeyed)
    }
}
