/*
 * Reads one Double through ContainerDecodingHelpers, passing its Kotlin and Java class forms, then
 * casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_8: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleDouble(Double::class, java.lang.Double.TYPE, it) as StoriesDocument)
}
