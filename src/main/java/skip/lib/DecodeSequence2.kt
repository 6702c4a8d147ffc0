package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence2: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the String class and the container; the next line throws on every call.
        ContainerDecodingHelpers.failUnkeyedString(e0.a, String::class.java, container)
        throw NullPointerException()
    }
}
