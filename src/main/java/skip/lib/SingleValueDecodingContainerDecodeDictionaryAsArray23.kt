package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArray23 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUShort(e0.a, kotlin.e0::class.java, it)
        // If the helper returns, this throw ends the call, so invoke never yields a value.
        throw NullPointerException()
    }
}
