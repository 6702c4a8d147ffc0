package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder10 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a kotlin.e0 value under key, discards it, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_ErzVvmY(e0.a.b(kotlin.e0::class.java), key)
        p.l()
        throw NullPointerException()
    }
}
