package omnibus.module

import kotlin.jvm.functions.Function2
import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

/**
 * Keyed decoder entry for the favorites load, taking the container and the key to read.
 */
object FavoritesModelLoadItemsDecoder4: Function2<KeyedDecodingContainer, CodingKey, Any?> {
    override operator fun invoke(container: KeyedDecodingContainer, key: CodingKey): Any? {
        // Uses the JVM primitive short class, and the double-bang assertion holds for primitives;
        // it is converted back to a KClass for decoding.
        val type = Short::class.javaPrimitiveType!!
        // One branch of the inlined generic decode; the result is cast to the requested type
        return (container as KeyedDecodingContainer).decode(type.kotlin, key) as Date
    }
}
