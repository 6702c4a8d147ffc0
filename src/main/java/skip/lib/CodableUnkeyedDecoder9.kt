package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder9: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // The class of s is passed here; invoke still ends with the throw on every call.
        ContainerDecodingHelpers.failUnkeyedUByte(e0.a, s::class.java, container)
        throw NullPointerException()
    }
}
