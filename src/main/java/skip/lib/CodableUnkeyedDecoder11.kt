package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder11: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // The class of w is passed here; the throw below makes every call end abruptly.
        ContainerDecodingHelpers.failUnkeyedUInt(e0.a, w::class.java, container)
        throw NullPointerException()
    }
}
