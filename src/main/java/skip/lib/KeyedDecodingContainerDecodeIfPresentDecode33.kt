/*
 * Float handler for an unkeyed container: invoke passes it and Float's Java class to
 * failUnkeyedFloat, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode33 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(ReflectionFactory(), Float::class.java, unkeyed)
    }
}
