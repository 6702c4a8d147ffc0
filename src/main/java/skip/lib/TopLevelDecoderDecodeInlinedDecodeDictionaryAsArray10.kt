package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import omnibus.module.ContainerDecodingHelpers

/// Element decoder used by `decodeDictionaryAsArray`.
internal object TopLevelDecoderDecodeInlinedDecodeDictionaryAsArray10 : (UnkeyedDecodingContainer) -> Any? {
    /**
     * Passes kotlin.UShort as the element class, since the bare e0 here resolves to the imported
     * internal e0.
     */
    override fun invoke(container: UnkeyedDecodingContainer) = ContainerDecodingHelpers.failUnkeyedUShort(ReflectionFactory(), kotlin.UShort::class.java, container)
}
