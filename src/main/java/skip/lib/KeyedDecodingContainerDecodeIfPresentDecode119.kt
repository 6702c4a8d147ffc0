package skip.lib

import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode119: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // String has no primitive form, so its ordinary Java class is passed instead.
        return ContainerDecodingHelpers.failUnkeyedThree(e0.a, String::class.java, container)
    }
}
