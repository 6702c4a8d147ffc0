package skip.lib

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

object SingleValueDecodingContainerDecodeDictionaryAsArrayOfArrays11 : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(it: UnkeyedDecodingContainer): Any {
        ContainerDecodingHelpers.failUnkeyedUInt(e0.a, w::class.java, it)
        // If the helper returns, this throw ends the call, so invoke never yields any value.
        throw NullPointerException()
    }
}
