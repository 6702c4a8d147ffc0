package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder7: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Uses the primitive float class; the throw below means no value ever leaves invoke.
        ContainerDecodingHelpers.failUnkeyedFloat(e0.a, java.lang.Float.TYPE, container)
        throw NullPointerException()
    }
}
