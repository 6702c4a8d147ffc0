package skip.lib

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder10 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a kotlin.UShort value under key, discards it, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(Reflection.getOrCreateKotlinClass(kotlin.UShort::class.java), key)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
