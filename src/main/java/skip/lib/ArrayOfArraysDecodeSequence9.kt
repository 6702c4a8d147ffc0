package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

/**
 * Never returns a value; the helper's failure or the trailing NullPointerException always ends the
 * call.
 */
object ArrayOfArraysDecodeSequence9 : ((UnkeyedDecodingContainer) -> Any?) {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedInlineS(e0.a, kotlin.s::class.java, container)
        throw NullPointerException()
    }
}
