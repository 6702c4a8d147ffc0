/*
 * Forwards the container to failUnkeyedInlineW with a new ReflectionFactory and the kotlin.UInt
 * class object, since UInt has no JVM primitive form.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import kotlin.UInt
import omnibus.module.ContainerDecodingHelpers

object KeyedDecodingContainerDecodeIfPresentDecode11: (UnkeyedDecodingContainer) -> Any {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return ContainerDecodingHelpers.failUnkeyedInlineW(ReflectionFactory(), UInt::class.java, container)
    }
}
