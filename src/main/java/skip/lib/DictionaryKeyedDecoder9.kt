package skip.lib

import kotlin.jvm.internal.e0
import kotlin.jvm.internal.p

object DictionaryKeyedDecoder9 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Decodes a kotlin.s value under key, discards it, then always ends by throwing.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        container.decode_Iymvxus(e0.a.b(kotlin.s::class.java), key)
        p.l()
        throw NullPointerException()
    }
}
