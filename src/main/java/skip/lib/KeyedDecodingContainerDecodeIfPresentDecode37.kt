package skip.lib

import kotlin.jvm.internal.Reflection
import omnibus.module.ContainerDecodingHelpers

/**
 * UInt entry for unkeyed containers; the shared helper does all the work.
 */
internal object KeyedDecodingContainerDecodeIfPresentDecode37 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedUInt(Reflection.factory, UInt::class.java, unkeyed)
    }
}
