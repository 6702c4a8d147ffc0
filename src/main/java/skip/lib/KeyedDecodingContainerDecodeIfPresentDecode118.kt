package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode118: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Boolean::class.javaPrimitiveType is never null, so the !! cannot throw here.
        return ContainerDecodingHelpers.failUnkeyedBoolean(e0.a, Boolean::class.javaPrimitiveType!!, container)
    }
}
