/*
 * Short handler for an unkeyed container: invoke passes it and Short's Java class to
 * failUnkeyedShort, a call that never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object KeyedDecodingContainerDecodeIfPresentDecode4 : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(unkeyed: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedShort(ReflectionFactory(), Short::class.java, unkeyed)
    }
}
