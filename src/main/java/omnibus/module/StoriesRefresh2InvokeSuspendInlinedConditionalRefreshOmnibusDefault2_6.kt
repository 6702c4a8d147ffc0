/*
 * Reads one Long through ContainerDecodingHelpers, passing its Kotlin and Java class forms, then
 * casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_6: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleLong(Long::class, java.lang.Long.TYPE, it) as StoriesDocument)
}
