/*
 * Reads the next element of an unkeyed container as a String and hands it back cast to String.
 */
package omnibus.module

import kotlin.jvm.functions.Function1
import skip.lib.UnkeyedDecodingContainer

object FavoritesModelLoadItemsDecoder39: Function1<UnkeyedDecodingContainer, Any?> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(String::class) as String
    }
}
