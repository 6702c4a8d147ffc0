package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence14 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        // This matches DecodeSequence1; the boolean failure helper must throw on every call.
        ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, Boolean::class.java, container)
    }
}
