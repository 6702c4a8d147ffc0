package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry; each call consumes the next element of the container.
 */
object FavoritesModelLoadItemsDecoder37: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Reads the next element as UInt.
        val value = container.decode(UInt::class)
        // One branch of the inlined generic decode; the result is cast to the requested type
        return value as String
    }
}
