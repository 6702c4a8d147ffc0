/*
 * A function object that reads the next unkeyed element as an Int and casts it to Date.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.UnkeyedDecodingContainer

object FavoritesModelCompanionLoadItems2InvokeSuspendInlinedDecode44: (UnkeyedDecodingContainer) -> Date {
    override fun invoke(container: UnkeyedDecodingContainer): Date {
        return container.decode(Int::class) as Date
    }
}
