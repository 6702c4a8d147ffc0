package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder10: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // The fully qualified kotlin.e0 is needed, because the imported e0 is another class.
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, container)
        throw NullPointerException()
    }
}
