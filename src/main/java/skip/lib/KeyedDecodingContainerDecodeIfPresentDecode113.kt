package skip.lib

import kotlin.jvm.internal.e0
import kotlin.s
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode113: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the Java class object of s rather than a primitive type.
        return ContainerDecodingHelpers.failUnkeyedInlineS(e0.a, s::class.java, container)
    }
}
