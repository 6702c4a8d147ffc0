package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object DecodeSequence4: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the primitive short class; the throw below means invoke never returns normally.
        ContainerDecodingHelpers.failUnkeyedShort(e0.a, java.lang.Short.TYPE, container)
        throw NullPointerException()
    }
}
