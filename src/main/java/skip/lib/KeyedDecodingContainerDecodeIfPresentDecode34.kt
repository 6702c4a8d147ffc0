/*
 * Double handler for an unkeyed container: invoke passes it and Double's Java class to
 * failUnkeyedDouble, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode34 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedDouble(ReflectionFactory(), Double::class.java, unkeyed)
    }
}
