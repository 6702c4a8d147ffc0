package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder5 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes an int under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_8(e0.a.b(java.lang.Integer.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
