package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UByte
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with unsigned byte elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays22 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.UByte, which must stay paired with the unsigned byte helper; the
     * result is returned unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUByte(ReflectionFactory(), UByte::class.java, container)
    }
}
