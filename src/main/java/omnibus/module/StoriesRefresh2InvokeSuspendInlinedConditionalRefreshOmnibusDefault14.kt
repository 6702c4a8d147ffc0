/*
 * Decodes the container's value as ULong, then casts it to StoriesDocument; a failed cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault14: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (it.decode(ULong::class) as StoriesDocument)
}
