/*
 * Decodes the container's value as UInt, then casts it to StoriesDocument; a failed cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault13: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (it.decode(UInt::class) as StoriesDocument)
}
