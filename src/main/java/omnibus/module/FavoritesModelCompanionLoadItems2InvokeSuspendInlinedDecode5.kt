/*
 * A function object that decodes the value stored under the given key as an Int from a keyed
 * container, then casts it to Date.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object FavoritesModelCompanionLoadItems2InvokeSuspendInlinedDecode5: (KeyedDecodingContainer, CodingKey) -> Date {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Date {
        return container.decode(Int::class, key) as Date
    }
}
