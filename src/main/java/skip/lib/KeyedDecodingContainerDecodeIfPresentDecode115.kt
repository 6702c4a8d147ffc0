package skip.lib

import kotlin.jvm.internal.e0
import kotlin.w
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode115: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        // Passes the Java class object of w rather than a primitive type.
        return ContainerDecodingHelpers.failUnkeyedInlineW(e0.a, w::class.java, container)
    }
}
