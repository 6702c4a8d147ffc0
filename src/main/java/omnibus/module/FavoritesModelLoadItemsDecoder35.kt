package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry; each call consumes the next element of the container.
 */
object FavoritesModelLoadItemsDecoder35: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Reads the next element as UByte.
        val value = container.decode(UByte::class)
        // One branch of the inlined generic decode; the result is cast to the requested type
        return value as String
    }
}
