package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode110: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Long::class.javaPrimitiveType is never null, so the !! cannot throw here.
        return ContainerDecodingHelpers.failUnkeyedLong(e0.a, Long::class.javaPrimitiveType!!, container)
    }
}
