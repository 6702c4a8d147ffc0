package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode121: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Short::class.javaPrimitiveType is never null, so the !! cannot throw here.
        return ContainerDecodingHelpers.failUnkeyedShort(e0.a, Short::class.javaPrimitiveType!!, container)
    }
}
