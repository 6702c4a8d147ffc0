package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder2: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // The String class goes to the helper with the container; the throw below ends every call.
        ContainerDecodingHelpers.failUnkeyedString(e0.a, String::class.java, container)
        throw NullPointerException()
    }
}
