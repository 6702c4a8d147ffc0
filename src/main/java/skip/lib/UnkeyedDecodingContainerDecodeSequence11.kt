package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeSequence with unsigned int elements. */
object UnkeyedDecodingContainerDecodeSequence11 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.UInt, paired with the unsigned int helper; the result is returned
     * unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
    }
}
