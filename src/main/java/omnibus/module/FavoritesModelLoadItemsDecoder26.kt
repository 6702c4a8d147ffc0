/*
 * Decodes the value stored under the given key of a keyed container as a Date and returns it.
 */
package omnibus.module

import kotlin.jvm.functions.Function2
import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object FavoritesModelLoadItemsDecoder26: Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        // If the decoded result is not a Date, the cast throws ClassCastException.
        return (container as KeyedDecodingContainer).decode(skip.foundation.Date::class, key) as Date
    }
}
