/*
 * Forwards each container to ContainerDecodingHelpers.failUnkeyedString, naming String as the
 * element class.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeAsDictionaryOfArrays`.
internal object TopLevelDecoderDecodeInlinedDecodeAsDictionaryOfArrays15 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * String has no primitive type, so its boxed class object is passed directly.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedString(ReflectionFactory(), String::class.java, container)
}
