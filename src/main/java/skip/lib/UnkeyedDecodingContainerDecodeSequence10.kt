package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeSequence with unsigned short elements. */
object UnkeyedDecodingContainerDecodeSequence10 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * kotlin.UShort is fully qualified because the imported e0 is kotlin.jvm.internal.e0, a different
     * class.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
    }
}
