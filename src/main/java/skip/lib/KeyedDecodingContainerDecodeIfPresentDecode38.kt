/*
 * ULong handler for an unkeyed container: invoke passes it and ULong's Java class to
 * failUnkeyedULong, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode38 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, unkeyed)
    }
}
