/*
 * A function object that decodes the value stored under the given key as a UByte from a keyed
 * container, then casts it to Date.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.CodingKey
import skip.lib.KeyedDecodingContainer

object FavoritesModelCompanionLoadItems2InvokeSuspendInlinedDecode9: (KeyedDecodingContainer, CodingKey) -> Date {
    override fun invoke(container: KeyedDecodingContainer, key: CodingKey): Date {
        return container.decode(UByte::class, key) as Date
    }
}
