/*
 * Decodes the single value as String and casts it to StoriesDocument; a failed cast throws.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_2: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        it.decode(String::class) as StoriesDocument
}
