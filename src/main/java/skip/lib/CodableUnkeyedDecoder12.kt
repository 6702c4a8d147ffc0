package skip.lib

import kotlin.a0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object CodableUnkeyedDecoder12: Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // The class of a0 is passed here; the throw below makes every call end abruptly.
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, container)
        throw NullPointerException()
    }
}
