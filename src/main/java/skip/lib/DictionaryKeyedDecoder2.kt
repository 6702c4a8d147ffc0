package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder2 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a String under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_3(e0.a.b(String::class.java), key)
        p.l()
        throw NullPointerException()
    }
}
