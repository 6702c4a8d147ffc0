package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode114: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // kotlin.e0 is fully qualified because e0 here already names kotlin.jvm.internal.e0.
        return ContainerDecodingHelpers.failUnkeyedInlineE0(e0.a, kotlin.e0::class.java, container)
    }
}
