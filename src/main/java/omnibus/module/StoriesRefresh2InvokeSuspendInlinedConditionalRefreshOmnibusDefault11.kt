/*
 * Decodes the container's value as UByte, then casts it to StoriesDocument; a failed cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault11: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (it.decode(UByte::class) as StoriesDocument)
}
