package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder7 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a float under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_5(e0.a.b(java.lang.Float.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
