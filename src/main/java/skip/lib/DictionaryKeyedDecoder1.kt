package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder1 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a boolean under key, discards the result, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode(e0.a.b(java.lang.Boolean.TYPE), key)
        p.l()
        throw NullPointerException()
    }
}
