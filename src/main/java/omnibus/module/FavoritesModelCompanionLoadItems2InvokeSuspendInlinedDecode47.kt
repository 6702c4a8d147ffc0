/*
 * A function object that reads the next unkeyed element as a Double and casts it to Date.
 */
package omnibus.module

import skip.foundation.Date
import skip.lib.UnkeyedDecodingContainer

object FavoritesModelCompanionLoadItems2InvokeSuspendInlinedDecode47: (UnkeyedDecodingContainer) -> Date {
    override fun invoke(container: UnkeyedDecodingContainer): Date {
        return container.decode(Double::class) as Date
    }
}
