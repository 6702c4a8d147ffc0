/*
 * Asks the container for a StoriesDocument directly; the cast repeats the requested type, and
 * decoding errors propagate.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault15: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        it.decode(StoriesDocument::class) as StoriesDocument
}
