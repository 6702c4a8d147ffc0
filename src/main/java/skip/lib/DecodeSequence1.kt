package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence1: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Same call as the boolean decoder object; invoke never returns a value to its caller.
        ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, java.lang.Boolean.TYPE, container)
        throw NullPointerException()
    }
}
