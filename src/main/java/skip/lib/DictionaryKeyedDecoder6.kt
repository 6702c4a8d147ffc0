package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder6 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a long under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_9(e0.a.b(java.lang.Long.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
