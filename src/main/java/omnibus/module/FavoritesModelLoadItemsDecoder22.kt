package omnibus.module

import kotlin.jvm.functions.Function2
import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

/**
 * Keyed decoder entry for the favorites load; one singleton per decoded type, taking the container
 * and the key to read.
 */
object FavoritesModelLoadItemsDecoder22: Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        // The unchecked cast lets an untyped container serve as a typed one; the value is read as
        // UByte under the given key.
        val value = (container as KeyedDecodingContainer).decode(UByte::class, key)
        // One branch of the inlined generic decode; the result is cast to the requested type
        return value as Date
    }
}
