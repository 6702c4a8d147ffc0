/*
 * A function object that reads the next unkeyed element as a Date and returns it as Date.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.UnkeyedDecodingContainer

object FavoritesModelCompanionLoadItems2InvokeSuspendInlinedDecode52: (UnkeyedDecodingContainer) -> Date {
    override fun invoke(container: UnkeyedDecodingContainer): Date {
        return container.decode(Date::class) as Date
    }
}
