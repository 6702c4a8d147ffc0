package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode127: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // kotlin.UShort is fully qualified because e0 here already names kotlin.jvm.internal.e0.
        return ContainerDecodingHelpers.failUnkeyedInlineE0(ReflectionFactory(), kotlin.UShort::class.java, container)
    }
}
