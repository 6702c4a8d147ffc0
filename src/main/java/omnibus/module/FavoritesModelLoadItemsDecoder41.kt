package omnibus.module

import kotlin.jvm.functions.Function1
import skip.foundation.Date
import skip.lib.UnkeyedDecodingContainer

/**
 * Unkeyed decoder entry with a Date result; each call consumes the next container element.
 */
object FavoritesModelLoadItemsDecoder41: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        // One branch of the inlined generic decode; the result is cast to the requested type
        return container.decode(String::class) as Date
    }
}
