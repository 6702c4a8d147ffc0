package skip.lib

import kotlin.jvm.internal.p

object DictionaryKeyedDecoder13 : ((KeyedDecodingContainer, CodingKey) -> Any?) {
    /**
     * Reads nothing from container or key; every call ends in a throw.
     */
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        p.l()
        throw NullPointerException()
    }
}
