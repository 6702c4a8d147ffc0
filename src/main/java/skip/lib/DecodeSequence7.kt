package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence7: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the primitive float class; no value is ever returned from this invoke.
        ContainerDecodingHelpers.failUnkeyedFloat(e0.a, java.lang.Float.TYPE, container)
        throw NullPointerException()
    }
}
