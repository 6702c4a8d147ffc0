/*
 * Int handler for an unkeyed container: invoke passes it and Int's Java class to
 * failUnkeyedInteger, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode5 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInteger(ReflectionFactory(), Int::class.java, unkeyed)
    }
}
