package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder8 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a double under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_4(e0.a.b(java.lang.Double.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
