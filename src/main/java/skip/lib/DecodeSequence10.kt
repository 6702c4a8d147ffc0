package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence10: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // kotlin.UShort is written in full because the imported e0 names a different class.
        ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
        throw NullPointerException()
    }
}
