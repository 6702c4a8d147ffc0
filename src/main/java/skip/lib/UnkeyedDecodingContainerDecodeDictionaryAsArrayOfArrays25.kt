package skip.lib

import kotlin.ULong
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with unsigned long elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays25 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * The class argument is kotlin.ULong, which must stay paired with the unsigned long helper; the
     * result is returned unchanged.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedULong(ReflectionFactory(), ULong::class.java, container)
    }
}
