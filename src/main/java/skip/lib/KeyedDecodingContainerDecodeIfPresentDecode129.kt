package skip.lib

import kotlin.a0
import kotlin.jvm.internal.e0
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode129: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the Java class object of a0 rather than a primitive type.
        return ContainerDecodingHelpers.failUnkeyedInlineA0(e0.a, a0::class.java, container)
    }
}
