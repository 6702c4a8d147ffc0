package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeSequence with unsigned short elements. */
object UnkeyedDecodingContainerDecodeSequence10 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * kotlin.e0 is fully qualified because the imported e0 is kotlin.jvm.internal.e0, a different
     * class.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
    }
}
