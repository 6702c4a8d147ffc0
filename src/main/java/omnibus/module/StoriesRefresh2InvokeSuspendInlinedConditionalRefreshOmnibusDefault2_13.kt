/*
 * Requests a StoriesDocument straight from the container; the cast repeats that type, and decoding
 * errors reach the caller.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_13: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        it.decode(StoriesDocument::class) as StoriesDocument
}
