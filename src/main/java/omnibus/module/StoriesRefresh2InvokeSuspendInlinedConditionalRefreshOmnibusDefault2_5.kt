/*
 * Reads one Int through ContainerDecodingHelpers, passing its Kotlin and Java class forms, then
 * casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_5: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleInteger(Int::class, java.lang.Integer.TYPE, it) as StoriesDocument)
}
