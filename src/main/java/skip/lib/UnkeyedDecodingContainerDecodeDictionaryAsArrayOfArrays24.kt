package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with unsigned int elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays24 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.UInt, which must stay paired with the unsigned int helper; the
     * result is returned unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUInt(ReflectionFactory(), UInt::class.java, container)
    }
}
