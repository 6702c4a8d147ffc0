package skip.lib

import kotlin.a0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeSequence with unsigned long elements. */
object UnkeyedDecodingContainerDecodeSequence12 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.a0, paired with the unsigned long helper; the result is
     * returned unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
    }
}
