package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/** Element callback for decodeDictionaryAsArrayOfArrays with unsigned short elements. */
object UnkeyedDecodingContainerDecodeDictionaryAsArrayOfArrays23 : Function1<UnkeyedDecodingContainer, Any> {
    /**
     * kotlin.UShort is written fully qualified because the imported e0 is kotlin.jvm.internal.e0, a
     * different class.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
    }
}
