package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry; each call consumes the next element of the container.
 */
object FavoritesModelLoadItemsDecoder36: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // Reads the next element as UShort.
        val value = container.decode(UShort::class)
        // One branch of the inlined generic decode; the result is cast to the requested type
        return value as String
    }
}
