package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder12 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a kotlin.a0 value under key, discards it, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_ZIaKswc(e0.a.b(kotlin.a0::class.java), key)
        p.l()
        throw NullPointerException()
    }
}
