package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder4 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a short under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_7(e0.a.b(java.lang.Short.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
