package skip.lib

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics

object DictionaryKeyedDecoder12 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a kotlin.ULong value under key, discards it, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(Reflection.getOrCreateKotlinClass(kotlin.ULong::class.java), key)
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
