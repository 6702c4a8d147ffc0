package skip.lib

import kotlin.jvm.internal.Reflection
import omnibus.module.ContainerDecodingHelpers

/**
 * Float entry for unkeyed containers; all work is left to the shared helper.
 */
internal object KeyedDecodingContainerDecodeIfPresentDecode33 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedFloat(Reflection.factory, Float::class.java, unkeyed)
    }
}
