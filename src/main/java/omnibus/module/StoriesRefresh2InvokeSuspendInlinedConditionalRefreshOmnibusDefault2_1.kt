/*
 * Reads one Boolean through ContainerDecodingHelpers, passing its Kotlin and Java class forms,
 * then casts to StoriesDocument and throws on mismatch.
 */
package omnibus.module

import skip.lib.SingleValueDecodingContainer

internal object StoriesRefresh2InvokeSuspendInlinedConditionalRefreshOmnibusDefault2_1: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(it: SingleValueDecodingContainer): Any? =
        (ContainerDecodingHelpers.decodeSingleBoolean(Boolean::class, java.lang.Boolean.TYPE, it) as StoriesDocument)
}
