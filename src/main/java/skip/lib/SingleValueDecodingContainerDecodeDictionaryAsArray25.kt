package skip.lib

import kotlin.a0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArray25 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedULong(e0.a, a0::class.java, it)
        // If the helper returns, this throw ends the call, so invoke never yields a value.
        throw NullPointerException()
    }
}
