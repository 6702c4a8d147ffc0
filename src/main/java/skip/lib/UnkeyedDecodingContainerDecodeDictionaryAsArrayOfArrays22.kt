package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with unsigned byte elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays22 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.s, which must stay paired with the unsigned byte helper; the
     * result is returned unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
    }
}
