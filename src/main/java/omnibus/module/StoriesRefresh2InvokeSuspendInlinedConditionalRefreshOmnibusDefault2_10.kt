/*
 * Decodes the single value as UShort and casts it to StoriesDocument, throwing when the cast
 * fails.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_10: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (it.decode(UShort::class) as StoriesDocument)
}
