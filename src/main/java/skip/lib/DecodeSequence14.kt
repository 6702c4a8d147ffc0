/*
 * Passes a new ReflectionFactory, the Boolean class and the unkeyed container to
 * ContainerDecodingHelpers.failUnkeyedBoolean, with nothing else done in invoke.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

internal object DecodeSequence14 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        ContainerDecodingHelpers.failUnkeyedBoolean(ReflectionFactory(), Boolean::class.java, container)
    }
}
