package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode112: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Double::class.javaPrimitiveType is never null, so the !! cannot throw here.
        return ContainerDecodingHelpers.failUnkeyedDouble(e0.a, Double::class.javaPrimitiveType!!, container)
    }
}
