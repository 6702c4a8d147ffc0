package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence5: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the primitive int class; the throw below means invoke never returns normally.
        ContainerDecodingHelpers.failUnkeyedInteger(e0.a, java.lang.Integer.TYPE, container)
        throw NullPointerException()
    }
}
