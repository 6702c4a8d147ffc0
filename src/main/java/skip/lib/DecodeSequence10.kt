package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence10: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // kotlin.e0 is written in full because the imported e0 names a different class.
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
        throw NullPointerException()
    }
}
