package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence9: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the class of s and the container; the following throw ends every call.
        ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
        throw NullPointerException()
    }
}
