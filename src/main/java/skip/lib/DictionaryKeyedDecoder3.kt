package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder3 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a byte under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_6(e0.a.b(java.lang.Byte.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
